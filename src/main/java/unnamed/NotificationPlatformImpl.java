package unnamed;

import android.app.Notification;
import android.os.Bundle;

/**
 * Builds notifications from a NotificationCompatBuilder and reads their extras; one
 * implementation per platform level (NotificationCompat.IMPL).
 */
interface NotificationPlatformImpl {
    Notification build(NotificationCompatBuilder builder, NotificationBuilder extender);

    Bundle readExtras(Notification notification);
}
