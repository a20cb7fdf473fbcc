/*
 * Classifies the device's natural orientation once at construction and then tests sensor angles
 * against it. The constructor compares the current configuration orientation with the display
 * rotation: at rotation 0 or 2 the current orientation is the natural one, and at 1 or 3 it is
 * swapped. isAllowedOrientation picks the angle test that matches that type, and
 * isAutoRotateEnabled reads the system auto-rotate setting.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.WindowManager;

import com.spotify.mobile.android.util.Assertion;

public final class OrientationHelper {

    private final Context context;
    // 1 when the device's natural orientation is portrait, 2 otherwise, 0 if undefined
    public final int orientationType;

    public OrientationHelper(Context context) {
        this.context = Preconditions2.checkNotNull(context);
        Configuration configuration = this.context.getResources().getConfiguration();
        // An undefined configuration orientation gives type 0, and isAllowedOrientation always
        // returns false for that type.
        if (configuration.orientation == 0) {
            this.orientationType = 0;
        } else {
            int defaultDisplayRotation = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            boolean isPortraitNaturalOrientation = false;
            switch (defaultDisplayRotation) {
                case 0:
                case 2:
                    isPortraitNaturalOrientation = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
                    break;
                // Example: rotation 1 with a landscape configuration means the unrotated device is
                // portrait, giving type 1.
                case 1:
                case 3:
                    isPortraitNaturalOrientation = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
                    break;
                default:
                    // An unexpected rotation leaves the flag false, so if execution continues past
                    // Assertion.fail the type becomes 2.
                    Assertion.fail("Unexpected orientation " + defaultDisplayRotation);
                    break;
            }
            if (isPortraitNaturalOrientation) {
                this.orientationType = 1;
            } else {
                this.orientationType = 2;
            }
        }
    }

    public static boolean isLandscapeAngle(int n) {
        // Negative input, such as the listener's unknown-orientation value, is rejected. Otherwise
        // the angle must lie within 25 degrees of 0 or 180, bounds excluded, so 340 passes and 25
        // fails.
        return n >= 0 && (n > 335 || n < 25 || (n > 155 && n < 205));
    }

    public static boolean isPortraitAngle(int n) {
        // True within 15 degrees of 90 or 270, bounds excluded: 100 passes and 105 fails.
        return n >= 0 && ((Math.abs(n - 90) < 15) | (Math.abs(n - 270) < 15));
    }

    public final boolean isAutoRotateEnabled() {
        try {
            // A missing setting counts as auto-rotate off.
            return Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation") == 1;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    public final boolean isAllowedOrientation(int n) {
        if (this.orientationType == 2) {
            return OrientationHelper.isLandscapeAngle(n);
        } else if (this.orientationType == 1) {
            return OrientationHelper.isPortraitAngle(n);
        } else {
            return false;
        }
    }
}
