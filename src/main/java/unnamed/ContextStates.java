package unnamed;

import android.content.Context;

/** What the driving stages read of the device's state. */
public final class ContextStates {
    private ContextStates() {
    }

    /** Whether the device is offline now. */
    public static boolean isOffline(Context context) {
        return NetworkUtil.isOffline(context);
    }
}
