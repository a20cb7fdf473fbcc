/*
 * Builds a platform Notification from a compat builder. It copies the base notification's fields,
 * plus the builder's title, text, content intent and large icon, into Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

final class NotificationBuilderCompat extends NotificationImplBase {
    NotificationBuilderCompat() {
    }

    @Override
    public final Notification buildNotification(NotificationCompatBuilder builder, NotificationBuilder notificationBuilder) {
        Context context = builder.context;
        Notification n = builder.notification;
        CharSequence contentTitle = builder.getContentTitle();
        CharSequence contentText = builder.getContentText();
        PendingIntent contentIntent = builder.contentIntent;
        Bitmap largeIcon = builder.largeIcon;
        // Flag bits map to builder settings: 2 sets ongoing, 8 only-alert-once, 16 auto-cancel,
        // and 128 marks the null full-screen intent as high priority. Content info is cleared and
        // the number is set to 0.
        Notification notification = new Notification.Builder(context).setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setContent(n.contentView).setTicker(n.tickerText, null).setSound(n.sound, n.audioStreamType).setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setOngoing((n.flags & 2) != 0).setOnlyAlertOnce((n.flags & 8) != 0).setAutoCancel((n.flags & 16) != 0).setDefaults(n.defaults).setContentTitle(contentTitle).setContentText(contentText).setContentInfo(null).setContentIntent(contentIntent).setDeleteIntent(n.deleteIntent).setFullScreenIntent(null, (n.flags & 128) != 0).setLargeIcon(largeIcon).setNumber(0).getNotification();
        return notification;
    }
}
