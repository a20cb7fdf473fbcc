package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/** What kind of device the app runs on, from the screen configuration. */
public final class DeviceUtils {

    /** Smallest screen width (dp) of a tablet. */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    /** A large or extra-large screen. */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Whether a display of the given width (pixels, UserAgentInfo.value) is below a tablet's, the
     * restricted layout class.
     */
    public static boolean isRestricted(int displayWidthPx) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return displayWidthPx / (density > 0 ? density : 1f) < TABLET_MIN_WIDTH_DP;
    }
}
