package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Facts about the device that the app reports and lays out by: its display size in pixels.
 * value is the display width.
 */
public class UserAgentInfo {

    private final int displayWidth;
    private final int displayHeight;
    public final int value;

    public UserAgentInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        this.displayWidth = metrics.widthPixels;
        this.displayHeight = metrics.heightPixels;
        this.value = displayWidth;
    }

    /** The registered instance (ServiceLocator). */
    public static UserAgentInfo current() {
        return ServiceLocator.get(UserAgentInfo.class);
    }

    public int getValue() {
        return value;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }
}
