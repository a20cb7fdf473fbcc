/*
 * Wraps a platform Notification.Builder seeded from an existing Notification plus explicit content
 * fields. Actions are appended through onResult, and getNotification builds the final
 * Notification. The constructor copies the notification's icon, sound, lights, vibration, intents
 * and flag bits, and resets content info, number, chronometer, group and sort key. A people list
 * is kept in a separate Bundle that is attached only at build time.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationCompatBuilder2
  implements ContentUnitCallback, NotificationProvider
{
  private Notification.Builder builder;
  private Bundle extras;
  
  public NotificationCompatBuilder2(Context context, Notification notification, CharSequence contentTitle, CharSequence contentText, PendingIntent contentIntent, Bitmap largeIcon, int progressMax, int progress, boolean progressIndeterminate, boolean showWhen, int priority, CharSequence subText, boolean localOnly, ArrayList<String> people)
  {
    // Each flag bit is tested separately and fed to the matching setter; for example, flags
    // containing FLAG_AUTO_CANCEL give setAutoCancel(true).
    boolean ongoing = (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0;
    boolean onlyAlertOnce = (notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0;
    boolean autoCancel = (notification.flags & Notification.FLAG_AUTO_CANCEL) != 0;
    // FLAG_HIGH_PRIORITY becomes the highPriority argument of setFullScreenIntent, which is given
    // a null intent.
    boolean highPriority = (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0;
    this.builder = new Notification.Builder(context).setWhen(notification.when).setShowWhen(showWhen).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setSound(notification.sound, notification.audioStreamType).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing(ongoing).setOnlyAlertOnce(onlyAlertOnce).setAutoCancel(autoCancel).setDefaults(notification.defaults).setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setContentInfo(null).setContentIntent(contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, highPriority).setLargeIcon(largeIcon).setNumber(0).setUsesChronometer(false).setPriority(priority).setProgress(progressMax, progress, progressIndeterminate).setLocalOnly(localOnly).setGroup(null).setGroupSummary(false).setSortKey(null);
    this.extras = new Bundle();
    // A null or empty list leaves extras empty. Otherwise the names become a String array under
    // the "android.people" key.
    if ((people != null) && (!people.isEmpty())) {
      this.extras.putStringArray("android.people", people.toArray(new String[people.size()]));
    }
  }
  
  @Override
  public final Notification.Builder getBuilder()
  {
    return this.builder;
  }
  
  @Override
  public final void onResult(NotificationAction2 action)
  {
    // Actions accumulate on the shared builder, so each call adds to what getNotification later
    // produces.
    NotificationCompatHelper.addAction(this.builder, action);
  }
  
  @Override
  public final Notification getNotification()
  {
    // Runs on every call and replaces the builder's extras with this Bundle, so extras set
    // directly through getBuilder() are overwritten.
    this.builder.setExtras(this.extras);
    return this.builder.build();
  }
}
