/*
 * Decides whether a fragment may show a context menu. A null context or fragment gives false, a
 * MenuEnabledFragment answers for itself, and otherwise the result rests on the device type and
 * the fragment's class.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

public final class ContextMenuFragments {

    public static boolean isMenuSupported(Context context, Fragment fragment) {
        boolean supported;
        if (context == null) {
            return false;
        }
        if (fragment == null) {
            return false;
        }
        if (fragment instanceof MenuEnabledFragment) {
            return ((MenuEnabledFragment) fragment).isMenuEnabled();
        }
        Class<?> c = fragment.getClass();
        // Tablets require HubsPageOptions and phones require HubsPageCallbacks; any other
        // combination falls through to false.
        if (DeviceUtils.isTablet(context) && HubsPageOptions.class.isAssignableFrom(c)) {
            supported = true;
        } else if (!DeviceUtils.isPhone(context) || !HubsPageCallbacks.class.isAssignableFrom(c)) {
            supported = false;
        } else {
            supported = true;
        }
        return supported;
    }
    
}
