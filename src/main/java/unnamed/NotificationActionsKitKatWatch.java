package unnamed;

import android.app.Notification;

/**
 * Adds an action to a platform builder (API 20 and up), keeping its extras on the action.
 */
final class NotificationActionsKitKatWatch {
    private NotificationActionsKitKatWatch() {
    }

    static void addAction(Notification.Builder builder, NotificationActionBase action) {
        NotificationCompatHelper.addAction(builder, action);
    }
}
