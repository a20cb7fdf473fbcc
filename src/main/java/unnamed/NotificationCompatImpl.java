/*
 * Abstraction for building a notification from builder state and for reading a notification's
 * extras bundle.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

abstract interface NotificationCompatImpl
{
  public abstract Notification buildNotification(NotificationCompatBuilder compatBuilder, NotificationBuilder builder);
  
  public abstract Bundle getExtras(Notification notification);
}
