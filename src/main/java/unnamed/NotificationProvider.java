/*
 * Supplies a built notification and the builder used to make it. API level 11 is targeted for
 * Notification.Builder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;

@TargetApi(11)
public abstract interface NotificationProvider
{
    public abstract Notification getNotification();

    public abstract Notification.Builder getBuilder();
}
