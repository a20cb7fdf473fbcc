/*
 * Reads a color with the theme-taking getColor on Android M and later, and with the one-argument
 * form below it.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;

/** Reads color resources. */
public final class ResourceColors {
    private ResourceColors() {
    }

    @SuppressWarnings("deprecation")
    public static int getColor(Resources resources, int id) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? resources.getColor(id, null) : resources.getColor(id);
    }
}
