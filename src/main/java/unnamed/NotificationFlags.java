package unnamed;

import com.spotify.android.flags.Flags;

/** Whether the in-app notification center (the bell with its unread count) is on. */
public final class NotificationFlags {

    private NotificationFlags() {
    }

    public static boolean isNotificationCenterEnabled(Flags flags) {
        return flags != null && Boolean.TRUE.equals(flags.get(FlagKeys.NOTIFICATION_CENTER));
    }
}
