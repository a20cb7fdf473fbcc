package unnamed;

import android.app.Notification;

/**
 * Gives access to the wrapped platform builder (a()) and builds the notification (b()).
 */
interface NotificationBuilderAccessor {
    Notification.Builder a();

    Notification b();
}
