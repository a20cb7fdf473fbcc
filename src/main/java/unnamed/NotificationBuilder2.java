/*
 * Copies a legacy Notification's fields, plus the explicit title, text, progress, priority and
 * styling arguments, into a platform Notification.Builder. Callers can then add actions or reach
 * the builder directly, and an extras bundle is attached at build time. The constructor does all
 * the setup, and build can follow any number of addAction calls.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder2 implements NotificationBuilderWithActions, NotificationBuilderAccessor {
    private Notification.Builder builder;
    private Bundle extras;

    public NotificationBuilder2(final Context context, final Notification notification, final CharSequence title, final CharSequence text, final PendingIntent pendingIntent, final Bitmap bitmap, final int progressMax, final int progress, final boolean progressIndeterminate, final boolean showWhen, final int priority, final CharSequence subText, final boolean localOnly, final String category, final ArrayList<String> list, final int color, final int visibility) {
        // Each flag bit of the source notification is tested and passed to the setter in the same
        // chain. Content info, full-screen intent, group, sort key and public version are always
        // null, the number is always 0 and the chronometer is always off.
        this.builder = new Notification.Builder(context).setWhen(notification.when).setShowWhen(showWhen).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setSound(notification.sound, notification.audioStreamType).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 0x2) != 0x0).setOnlyAlertOnce((notification.flags & 0x8) != 0x0).setAutoCancel((notification.flags & 0x10) != 0x0).setDefaults(notification.defaults).setContentTitle(title).setContentText(text).setSubText(subText).setContentInfo((CharSequence)null).setContentIntent(pendingIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent((PendingIntent)null, (notification.flags & 0x80) != 0x0).setLargeIcon(bitmap).setNumber(0).setUsesChronometer(false).setPriority(priority).setProgress(progressMax, progress, progressIndeterminate).setLocalOnly(localOnly).setGroup((String)null).setGroupSummary(false).setSortKey((String)null).setCategory(category).setColor(color).setVisibility(visibility).setPublicVersion((Notification)null);
        this.extras = new Bundle();
        // Each string in the list is added as a person, in list order.
        for (final String s : list) {
            this.builder.addPerson(s);
        }
    }

    @Override
    public final Notification.Builder getBuilder() {
        return this.builder;
    }

    @Override
    public final void addAction(final NotificationActionBase action) {
        NotificationActionsKitKatWatch.addAction(this.builder, action);
    }

    @Override
    public final Notification build() {
        // Extras are applied only here, so this bundle replaces any extras set earlier through the
        // builder returned by getBuilder.
        this.builder.setExtras(this.extras);
        return this.builder.build();
    }
}
