package unnamed;

import android.app.Notification;

/**
 * Gives access to the wrapped platform builder and builds the notification.
 */
interface NotificationBuilderHolder {
    Notification.Builder getBuilder();

    Notification build();
}
