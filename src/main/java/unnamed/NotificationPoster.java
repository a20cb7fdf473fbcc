/*
 * Declares how a notification is posted and cancelled through a NotificationManager, together with
 * an integer id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

interface NotificationPoster {
    void cancel(NotificationManager notificationManager, int i);

    int getId();

    void postNotification(NotificationManager notificationManager, int i, Notification notification);
}
