package unnamed;

import android.app.Notification;

/**
 * Adds an action to a platform builder (API 20 and up), keeping its extras on the action.
 */
final class kb {
    private kb() {
    }

    static void a(Notification.Builder builder, ki action) {
        NotificationCompatHelper.addAction(builder, action);
    }
}
