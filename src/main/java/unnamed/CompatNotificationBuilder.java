/*
 * Builds a platform Notification by copying the fields of an existing Notification, plus the given
 * title, text, intents, icon, progress and priority, into a Notification.Builder, while it
 * collects extras beside the builder. addAction hands each action to NotificationHelper.addAction
 * and keeps the Bundle that call returns, in call order. build creates the notification and only
 * then merges in the stored extras and the per-action extras. Changes made through getBuilder must
 * therefore happen before build.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class CompatNotificationBuilder implements NotificationBuilderHolder, NotificationActionHolder {
    private Notification.Builder builder;
    private final Bundle extras;
    private List<Bundle> actionExtras = new ArrayList<>();

    public CompatNotificationBuilder(Context context, Notification n, CharSequence contentTitle, CharSequence contentText, PendingIntent contentIntent, Bitmap largeIcon, int progress, int progressMax, boolean indeterminate, int priority, CharSequence subText, boolean localOnly) {
        boolean highPriority;
        // Each masked flag bit becomes a boolean. For example, flags 18 (2 | 16) turn on ongoing
        // and auto-cancel and leave only-alert-once off. Content info is always cleared.
        this.builder = new Notification.Builder(context).setWhen(n.when).setSmallIcon(n.icon, n.iconLevel).setContent(n.contentView).setTicker(n.tickerText, null).setSound(n.sound, n.audioStreamType).setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setOngoing((n.flags & 2) != 0).setOnlyAlertOnce((n.flags & 8) != 0).setAutoCancel((n.flags & 16) != 0).setDefaults(n.defaults).setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setContentInfo(null).setContentIntent(contentIntent).setDeleteIntent(n.deleteIntent);
        Notification.Builder notificationBuilder = this.builder;
        PendingIntent pendingIntent = null;
        // Bit 128 of the source flags alone chooses the highPriority argument that goes with the
        // full-screen intent.
        if ((n.flags & 128) != 0) {
            highPriority = true;
        } else {
            highPriority = false;
        }
        // The number is fixed at 0 and the chronometer is off, whatever the source notification
        // had.
        this.builder = notificationBuilder.setFullScreenIntent(pendingIntent, highPriority).setLargeIcon(largeIcon).setNumber(0).setUsesChronometer(false).setPriority(priority).setProgress(progress, progressMax, indeterminate);
        this.extras = new Bundle();
        // The localOnly marker lives only in this extras bundle until build copies it onto the
        // notification.
        if (localOnly) {
            this.extras.putBoolean("android.support.localOnly", true);
        }
    }

    @Override
    public final void addAction(NotificationAction action) {
        // Each action's extras Bundle is appended in call order, and build later packs the list
        // with toSparseArray.
        this.actionExtras.add(NotificationHelper.addAction(this.builder, action));
    }

    @Override
    public final Notification.Builder getBuilder() {
        return this.builder;
    }

    @Override
    public final Notification build() {
        Notification n = this.builder.build();
        Bundle combinedExtras = NotificationHelper.getExtras(n);
        // The stored extras are copied and then trimmed, so keys the built notification already
        // has keep their values. For example, stored {a, b} against existing {b} adds only a.
        Bundle bundle = new Bundle(this.extras);
        // Extras already set on the notification take precedence.
        for (String str : this.extras.keySet()) {
            if (combinedExtras.containsKey(str)) {
                bundle.remove(str);
            }
        }
        combinedExtras.putAll(bundle);
        // When toSparseArray returns null, no action-extras key is written.
        SparseArray actionExtrasArray = NotificationHelper.toSparseArray(this.actionExtras);
        if (actionExtrasArray != null) {
            NotificationHelper.getExtras(n).putSparseParcelableArray("android.support.actionExtras", actionExtrasArray);
        }
        return n;
    }
}
