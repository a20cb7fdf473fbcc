package unnamed;

import com.spotify.android.flags.Flags;

/** Whether context menus offer "add to queue": everyone but the free tier may queue. */
public final class AddToQueueFlags {
    private AddToQueueFlags() {
    }

    public static boolean isEnabledFor(Flags flags) {
        return flags == null || !PageFlags.isFreeTier(flags);
    }
}
