package unnamed;

import android.content.Context;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * The toolbar bell's action: opens the notification center. The page the bell sits on, when
 * given, goes along as the referrer.
 */
public final class NotificationCenterAction implements Runnable {
    /** The link of the notification center. */
    static final String NOTIFICATION_CENTER_URI = ViewUri.SCHEME + "onboarding:notification-center";

    private final Context context;
    private final String referrer;

    public NotificationCenterAction(PlaybackQueue queue, String referrer, Context context) {
        this.context = context;
        this.referrer = referrer;
    }

    public NotificationCenterAction(Context context) {
        this(null, null, context);
    }

    @Override
    public void run() {
        IntentBuilder builder = NavigationIntents.forUri(context, NOTIFICATION_CENTER_URI);
        if (referrer != null) {
            builder.intent.putExtra("referrer", referrer);
        }
        context.startActivity(builder.intent);
    }
}
