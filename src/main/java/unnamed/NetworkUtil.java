package unnamed;

import android.content.Context;
import android.os.Build;

/** Device and network checks of driving mode. */
public final class NetworkUtil {
    /** The first system version driving mode's voice control runs on (Android 5.0). */
    static final int MIN_SDK = Build.VERSION_CODES.LOLLIPOP;

    private NetworkUtil() {
    }

    /** Whether this device can run driving mode's voice control. */
    public static boolean isDeviceSupported() {
        return Build.VERSION.SDK_INT >= MIN_SDK;
    }

    /** Whether the device has no network connection right now. */
    public static boolean isOffline(Context context) {
        return !ConnectionUtils.isConnected(context);
    }
}
