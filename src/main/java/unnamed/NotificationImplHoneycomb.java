package unnamed;

import android.app.Notification;

/**
 * Notification builder for API 11 and up: rebuilds the notification through Notification.Builder.
 */
class NotificationImplHoneycomb extends NotificationImplLegacy {
    @Override
    public Notification buildNotification(NotificationCompatBuilder builder, NotificationBuilder extender) {
        return new NotificationBuilderCompat().buildNotification(builder, extender);
    }
}
