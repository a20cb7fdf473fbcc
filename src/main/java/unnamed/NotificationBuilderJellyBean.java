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
 * Wraps a platform Notification.Builder plus an extras bundle. Actions added through a(NotificationActionBase) become
 * extras only when b() builds.
 */
public final class NotificationBuilderJellyBean implements NotificationBuilderWithActions, NotificationBuilderAccessor {
    private List<Bundle> c = new ArrayList();
    private Notification.Builder a;
    private Bundle b;

    public NotificationBuilderJellyBean(Context context, Notification notification, CharSequence contentTitle,
            CharSequence contentText, PendingIntent contentIntent, Bitmap largeIcon, int progressMax, int progress,
            boolean indeterminate, boolean builderShowWhen, int priority, CharSequence subText, boolean localOnly,
            ArrayList<String> people) {
        // Flag bits are read one at a time. For example, flags 18 (2 | 16) turns on ongoing and
        // auto-cancel but not only-alert-once.
        this.a = new Notification.Builder(context).setWhen(notification.when).setShowWhen(builderShowWhen)
                .setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setSound(notification.sound, notification.audioStreamType)
                .setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults)
                .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setContentInfo(null)
                .setContentIntent(contentIntent).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 128) != 0).setLargeIcon(largeIcon).setNumber(0)
                .setUsesChronometer(false).setPriority(priority).setProgress(progressMax, progress, indeterminate);
        this.b = new Bundle();
        // The people key is written only for a non-empty list. A null or empty list leaves it out.
        if (!(people == null || people.isEmpty())) {
            this.b.putStringArray("android.people", people.toArray(new String[people.size()]));
        }
        if (localOnly) {
            this.b.putBoolean("android.support.localOnly", true);
        }
    }

    @Override
    public final Notification.Builder a() {
        return this.a;
    }

    @Override
    public final void a(NotificationActionBase action) {
        this.c.add(NotificationStylesJellyBean.a(this.a, action));
    }

    @Override
    public final Notification b() {
        // All a(NotificationActionBase) calls must come before this. When NotificationStylesJellyBean.a returns null, the actionExtras key is
        // left out.
        SparseArray<Bundle> actionExtrasMap = NotificationStylesJellyBean.a(this.c);
        if (actionExtrasMap != null) {
            this.b.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
        }
        // setExtras replaces the builder's extras with this bundle.
        this.a.setExtras(this.b);
        return this.a.build();
    }
}
