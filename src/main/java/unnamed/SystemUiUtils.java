/*
 * Helpers for sizing and hiding the system navigation and status bars. getNavigationBarHeight and
 * hasNavigationBar look up framework resources by name and fall back when the lookup yields 0. The
 * two mode setters write visibility flags to the activity's decor view, and isTablet builds on
 * hasNavigationBar plus the display size.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class SystemUiUtils {

    public static int getNavigationBarHeight(Resources resources) {
        int resourceId;
        int navigationBarHeight = 0;
        Preconditions2.checkNotNull(resources);
        Configuration configuration = resources.getConfiguration();
        boolean portrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        // A smallest screen width of at least 600dp counts as a tablet, both here and in isTablet.
        boolean tablet = configuration.smallestScreenWidthDp >= 600;
        // On narrower screens in landscape the width dimension is read instead; for example, a
        // phone in landscape resolves navigation_bar_width.
        if (!tablet) {
            resourceId = portrait ? resources.getIdentifier("navigation_bar_height", "dimen", "android") :
                    resources.getIdentifier("navigation_bar_width", "dimen", "android");
        } else {
            resourceId = portrait ? resources.getIdentifier("navigation_bar_height", "dimen", "android") :
                    resources.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
        }
        // getIdentifier returns 0 when the name is absent, and in that case 0 is returned.
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    public static void enableFullscreen(Activity activity) {
        // Below Jelly Bean nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Preconditions2.checkNotNull(activity);
            Preconditions2.checkNotNull(activity.getWindow().getDecorView()).setSystemUiVisibility(1792);
        }
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasPermanentMenuKey;
        Preconditions2.checkNotNull(context);

        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        // When the framework flag exists it decides. Otherwise a bar is assumed only if the device
        // has neither a permanent menu key nor a hardware back key.
        if (id > 0) {
            return resources.getBoolean(id);
        } else {
            hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            return !hasPermanentMenuKey && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        }
    }

    public static void enableImmersiveMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Preconditions2.checkNotNull(activity);
            View decorView = Preconditions2.checkNotNull(activity.getWindow().getDecorView());
            int immersiveMode = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;

            // The immersive flag is added only from KitKat on; older versions get the other flags
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                immersiveMode |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            }

            decorView.setSystemUiVisibility(immersiveMode);
        }
    }

    public static boolean isTablet(Activity activity) {
        Preconditions2.checkNotNull(activity);

        // Without a navigation bar the result is always false.
        if (hasNavigationBar(activity)) {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            boolean tablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
            // With a bar, the result is true for a square display, a smallest width of 600dp or
            // more, or a display taller than it is wide; a 1080 by 1920 display, for example,
            // returns true through the height check.
            if (point.x == point.y || tablet) {
                return true;
            }
            if (point.x < point.y) {
                return true;
            }
        }
        return false;
    }
}
