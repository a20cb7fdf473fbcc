/*
 * Builds a platform notification from a template Notification plus explicit arguments. It keeps
 * one Notification.Builder that the constructor fills, that onResult adds actions to, and that
 * getBuilder hands out or getNotification builds. Template fields such as when, icon, sound,
 * vibration, lights, flags, defaults and delete intent are copied across; the other settings come
 * from the arguments or are fixed to empty values.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationCompatBuilder3
    implements ContentUnitCallback, NotificationProvider
{

    private android.app.Notification.Builder builder;

    /**
     * Title, text and subtext come from the char sequences. i, j and flag go to setProgress as
     * max, progress and indeterminate. flag1 shows the timestamp, k is the priority, flag2 is
     * local-only, s the category, l the color and i1 the visibility. arraylist lists people and
     * must not be null, since it is iterated.
     */
    public NotificationCompatBuilder3(Context context, Notification notification, CharSequence charsequence, CharSequence charsequence1, 
            PendingIntent pendingintent, Bitmap bitmap, int i, int j, boolean flag, boolean flag1, int k, 
            CharSequence charsequence3, boolean flag2, String s, ArrayList<String> arraylist, int l, int i1)
    {
        builder = (new android.app.Notification.Builder(context)).setWhen(notification.when).setShowWhen(flag1).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setSound(notification.sound, notification.audioStreamType).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        android.app.Notification.Builder builder1 = builder;
        boolean flag3;
        // Each template flag bit becomes its own builder setting: bit 2 sets ongoing, bit 8 sets
        // only-alert-once, and bit 0x10 sets auto-cancel.
        if ((notification.flags & 2) != 0)
        {
            flag3 = true;
        } else
        {
            flag3 = false;
        }
        builder1 = builder1.setOngoing(flag3);
        if ((notification.flags & 8) != 0)
        {
            flag3 = true;
        } else
        {
            flag3 = false;
        }
        builder1 = builder1.setOnlyAlertOnce(flag3);
        if ((notification.flags & 0x10) != 0)
        {
            flag3 = true;
        } else
        {
            flag3 = false;
        }
        builder = builder1.setAutoCancel(flag3).setDefaults(notification.defaults).setContentTitle(charsequence).setContentText(charsequence1).setSubText(charsequence3).setContentInfo(null).setContentIntent(pendingintent).setDeleteIntent(notification.deleteIntent);
        builder1 = builder;
        // Bit 0x80 is passed as the high-priority argument of setFullScreenIntent, with no intent
        // attached.
        if ((notification.flags & 0x80) != 0)
        {
            flag3 = true;
        } else
        {
            flag3 = false;
        }
        builder = builder1.setFullScreenIntent(null, flag3).setLargeIcon(bitmap).setNumber(0).setUsesChronometer(false).setPriority(k).setProgress(i, j, flag).setLocalOnly(flag2).setExtras(null).setGroup(null).setGroupSummary(false).setSortKey(null).setCategory(s).setColor(l).setVisibility(i1).setPublicVersion(null).setRemoteInputHistory((CharSequence[]) null);
        for (String person : arraylist)
        {
            builder.addPerson(person);
        }
    }

    @Override
    public final android.app.Notification.Builder getBuilder()
    {
        return builder;
    }

    @Override
    public final void onResult(NotificationAction2 notificationaction2)
    {
        // Each call appends one action to the shared builder, so actions appear in the order they
        // arrive.
        android.app.Notification.Action.Builder builder1 = new android.app.Notification.Action.Builder(notificationaction2.getIcon(), notificationaction2.getTitle(), notificationaction2.getIntent());
        Object obj;
        // The extras are copied into a new Bundle, so adding the generated-replies key leaves the
        // action's own extras untouched.
        if (notificationaction2.getExtras() != null)
        {
            obj = new Bundle(notificationaction2.getExtras());
        } else
        {
            obj = new Bundle();
        }
        ((Bundle) (obj)).putBoolean("android.support.allowGeneratedReplies", notificationaction2.isAllowGeneratedReplies());
        builder1.addExtras(((Bundle) (obj)));
        builder1.setAllowGeneratedReplies(notificationaction2.isAllowGeneratedReplies());
        builder.addAction(builder1.build());
    }

    @Override
    public final Notification getNotification()
    {
        // Builds a new Notification on every call from the builder's current state, including any
        // actions added so far.
        return builder.build();
    }
}
