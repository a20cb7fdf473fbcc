/*
 * Member injector that sets the event logger field of a NotificationsIntentReceiver from one
 * provider, built through create.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.PremiumActivationNotificationStyleStrategy.NotificationsIntentReceiver;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReceiverInjector implements MembersInjector<NotificationsIntentReceiver> {
    private static boolean assertionsDisabled;
    private final Provider<EventLogger3> eventLoggerProvider;

    static {
        // A null provider is rejected with AssertionError only when assertions are enabled for
        // this class. Otherwise it is stored and fails later at get.
        assertionsDisabled = !ReceiverInjector.class.desiredAssertionStatus();
    }

    private ReceiverInjector(Provider<EventLogger3> eventLoggerProvider2) {
        if (assertionsDisabled || eventLoggerProvider2 != null) {
            this.eventLoggerProvider = eventLoggerProvider2;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<NotificationsIntentReceiver> create(Provider<EventLogger3> eventLoggerProvider2) {
        return new ReceiverInjector(eventLoggerProvider2);
    }

    @Override
    public final void injectMembers(NotificationsIntentReceiver instance) {
        // Each call asks the provider again. A null receiver throws before that.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventLogger = this.eventLoggerProvider.get();
    }
}
