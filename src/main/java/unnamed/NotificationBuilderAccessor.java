package unnamed;

import android.app.Notification;

/**
 * Gives access to the wrapped platform builder (getBuilder()) and builds the notification (build()).
 */
interface NotificationBuilderAccessor {
    Notification.Builder getBuilder();

    Notification build();
}
