/*
 * Builds the two ActivationView implementations used for premium and trial activation. Both are
 * the same notification-style strategy, built from the context, a NotificationHelper for that
 * context, nine strings read from resources and the event logger.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.upsell.PremiumActivationNotificationStyleStrategy;

public final class ActivationStrategies {
    public static ActivationView createPremiumStrategy(Context context, EventLogger3 eventLogger) {
        return new PremiumActivationNotificationStyleStrategy(context, NotificationHelper.from(context), context.getString(2131363844), context.getString(2131363842), context.getString(2131363843), context.getString(2131363838), context.getString(2131363836), context.getString(2131363837), context.getString(2131363841), context.getString(2131363839), context.getString(2131363840), eventLogger);
    }

    /**
     * Uses the same nine-string layout as the premium variant but a different set of resource ids.
     * Here the first and third strings share one id, as do the fourth and sixth, and the seventh
     * and ninth.
     */
    public static ActivationView createTrialStrategy(Context context, EventLogger3 eventLogger) {
        return new PremiumActivationNotificationStyleStrategy(context, NotificationHelper.from(context), context.getString(2131363359), context.getString(2131363358), context.getString(2131363359), context.getString(2131363355), context.getString(2131363354), context.getString(2131363355), context.getString(2131363357), context.getString(2131363356), context.getString(2131363357), eventLogger);
    }
}
