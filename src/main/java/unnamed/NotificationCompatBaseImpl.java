/*
 * Posts and cancels notifications through NotificationManager with a null tag, so each
 * notification is keyed by its id alone. getId always reports 1.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

class NotificationCompatBaseImpl implements NotificationPoster {
    @Override
    public int getId() {
        return 1;
    }

    @Override
    public final void cancel(NotificationManager manager, int id) {
        manager.cancel(null, id);
    }

    @Override
    public final void postNotification(NotificationManager manager, int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
