/*
 * Base notification builder whose default returns the notification from the given provider; the
 * protected constructor limits creation to subclasses and this package.
 */
package unnamed;

import android.app.Notification;

public class NotificationBuilder {
    protected NotificationBuilder() {
    }

    public Notification buildNotification(NotificationCompatBuilder builder, NotificationProvider notification) {
        return notification.getNotification();
    }
}
