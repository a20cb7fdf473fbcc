/*
 * Returns true when Build.VERSION.SDK_INT is above 19, that is API level 20 and up.
 */
package unnamed;

import android.os.Build;

public final class VersionUtil {
    public static boolean isLollipopOrLater() {
        int version = Build.VERSION.SDK_INT;
        return version > 19;
    }
}
