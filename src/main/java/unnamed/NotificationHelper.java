package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/**
 * Posts and cancels notifications, routing them through a side channel where requested.
 */
public final class NotificationHelper {
    /**
     * Id reported by the implementation picked in the static block below; fixed once the class is
     * loaded.
     */
    static final int sideChannelImplId;

    private static final Object queueLock = new Object();
    private static final Object listenersLock = new Object();
    /**
     * A new set is built on each change and swapped in whole, never edited in place.
     */
    private static Set<String> enabledPackages = new HashSet<>();
    private static NotificationSideChannelHandler sideChannelService;
    private static String enabledListenersString;
    private static NotificationPoster sideChannelImpl;

    private final Context context;
    private final NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager =
                (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Get a NotificationHelper object for the given context. */
    public static NotificationHelper from(Context context) {
        return new NotificationHelper(context);
    }

    /**
     * Get the currently enabled notification listener packages, caching the result.
     *
     * @param context The context to check in.
     * @return The set of packages listening for notifications.
     */
    public static Set<String> getEnabledPackages(Context context) {
        // Read outside the lock; only the compare and swap of the cached pair is locked. The
        // setting is a colon-separated list of flattened component names.
        final String enabledNotificationListeners =
                Settings.Secure.getString(context.getContentResolver(),
                        "enabled_notification_listeners");
        synchronized (listenersLock) {
            // A null setting keeps the previous set, and an unchanged string skips the reparse.
            if (enabledNotificationListeners != null && !enabledNotificationListeners.equals(
                    enabledListenersString)) {
                final String[] listeners = enabledNotificationListeners.split(":");
                final Set<String> updatedPackages = new HashSet<String>(listeners.length);
                for (String listener : listeners) {
                    // Entries that do not unflatten to a component are skipped rather than failing
                    // the parse.
                    final ComponentName component = ComponentName.unflattenFromString(listener);
                    if (component != null) {
                        updatedPackages.add(component.getPackageName());
                    }
                }
                // The only writes to these two fields are done locked on listenersLock
                enabledPackages = updatedPackages;
                enabledListenersString = enabledNotificationListeners;
            }
            return enabledPackages;
        }
    }

    /**
     * Cancel a previously shown notification. On API level 19 and below the cancellation is
     * also sent through the side channel.
     *
     * @param id the ID of the notification
     */
    public final void cancelNotification(int id) {
        // The system cancel always runs; on 19 and below the same id is also queued to the side
        // channel.
        sideChannelImpl.cancel(this.notificationManager, id);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            postToSideChannel(new CancelTask(this.context.getPackageName(), id));
        }
    }

    /**
     * Post a notification. Notifications that ask for the side channel are sent through it
     * and cancelled in the system notification manager.
     *
     * @param id the ID of the notification
     * @param notification the notification to post to the system
     */
    public final void postNotification(int id, Notification notification) {
        boolean useSideChannel = false;
        Bundle bundle = NotificationCompat.getExtras(notification);
        if ((bundle != null) && bundle.getBoolean("android.support.useSideChannel")) {
            useSideChannel = true;
        }
        if (useSideChannel) {
            postToSideChannel(new PostNotificationTask(this.context.getPackageName(), id,
                    notification));
            // The notification is shown only through the side channel, so any system copy with
            // this id is removed.
            sideChannelImpl.cancel(this.notificationManager, id);
        } else {
            sideChannelImpl.postNotification(this.notificationManager, id, notification);
        }
    }

    /** Adds the action to a platform builder and returns the extras to keep for it. */
    static Bundle addAction(Notification.Builder builder, NotificationAction action) {
        return NotificationStylesJellyBean.writeActionAndGetExtras(builder, action);
    }

    /** The notification's extras bundle. */
    static Bundle getExtras(Notification notification) {
        return NotificationCompat.getExtras(notification);
    }

    /** Action extras keyed by action index, or null when there are none. */
    static android.util.SparseArray<Bundle> toSparseArray(java.util.List<Bundle> actionExtras) {
        return NotificationStylesJellyBean.buildActionExtrasMap(actionExtras);
    }

    private void postToSideChannel(Task task) {
        synchronized (queueLock) {
            // Created once, on first use, from the application context so it is not tied to the
            // context given to from().
            if (sideChannelService == null) {
                sideChannelService =
                        new NotificationSideChannelHandler(this.context.getApplicationContext());
            }
            sideChannelService.handler.obtainMessage(0, task).sendToTarget();
        }
    }

    static {
        // Order matters: the stub check wins over any SDK level, then levels are tested from
        // highest down.
        if (android.support.v4.os.BuildCompat.isAtLeastN()) {
            sideChannelImpl = new BaseSwipeDwStub();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sideChannelImpl = new BaseSwipeDw();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            sideChannelImpl = new NotificationCompatApi14Impl();
        } else {
            sideChannelImpl = new NotificationCompatBaseImpl();
        }
        sideChannelImplId = sideChannelImpl.getId();
    }
}
