/*
 * Builds a platform notification from an existing Notification's fields plus explicitly passed
 * content values, keeping an extras bundle beside the builder. The constructor copies the
 * notification's icon, sound, vibration, lights and flags into a Notification.Builder and seeds
 * the extras with people and the local-only mark. Each addAction writes the action to the builder
 * and keeps the Bundle that call returns; build turns those bundles into a sparse array, attaches
 * all extras and builds. Actions therefore have to be added before build runs.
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

/**
 * Wraps a platform Notification.Builder plus an extras bundle. Actions added through addAction(NotificationActionBase) become
 * extras only when build() builds.
 */
public final class NotificationBuilderJellyBean implements NotificationBuilderWithActions, NotificationBuilderAccessor {
    /**
     * One bundle per added action, in the order addAction was called.
     */
    private List<Bundle> actionExtrasList = new ArrayList();
    private Notification.Builder builder;
    private Bundle extras;

    public NotificationBuilderJellyBean(Context context, Notification notification, CharSequence contentTitle,
            CharSequence contentText, PendingIntent contentIntent, Bitmap largeIcon, int progressMax, int progress,
            boolean indeterminate, boolean builderShowWhen, int priority, CharSequence subText, boolean localOnly,
            ArrayList<String> people) {
        // Each flag bit is tested on its own: flags 18 (2 | 16) turn on ongoing and auto-cancel
        // but not only-alert-once. Content info, number and chronometer are fixed to null, 0 and
        // false whatever the notification holds.
        this.builder = new Notification.Builder(context).setWhen(notification.when).setShowWhen(builderShowWhen)
                .setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setSound(notification.sound, notification.audioStreamType)
                .setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults)
                .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setContentInfo(null)
                .setContentIntent(contentIntent).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 128) != 0).setLargeIcon(largeIcon).setNumber(0)
                .setUsesChronometer(false).setPriority(priority).setProgress(progressMax, progress, indeterminate);
        this.extras = new Bundle();
        // The people key is written only for a non-null, non-empty list; otherwise it is absent.
        if (!(people == null || people.isEmpty())) {
            this.extras.putStringArray("android.people", people.toArray(new String[people.size()]));
        }
        // The local-only key is written only when true, never as false.
        if (localOnly) {
            this.extras.putBoolean("android.support.localOnly", true);
        }
    }

    @Override
    public final Notification.Builder getBuilder() {
        return this.builder;
    }

    @Override
    public final void addAction(NotificationActionBase action) {
        this.actionExtrasList.add(NotificationStylesJellyBean.writeActionAndGetExtras(this.builder, action));
    }

    @Override
    public final Notification build() {
        // All addAction(NotificationActionBase) calls must come before this. When
        // NotificationStylesJellyBean.buildActionExtrasMap returns null, the actionExtras key is left out.
        SparseArray<Bundle> actionExtrasMap = NotificationStylesJellyBean.buildActionExtrasMap(this.actionExtrasList);
        if (actionExtrasMap != null) {
            this.extras.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
        }
        // The extras go onto the builder only here, so every key added since construction is
        // included.
        this.builder.setExtras(this.extras);
        return this.builder.build();
    }
}
