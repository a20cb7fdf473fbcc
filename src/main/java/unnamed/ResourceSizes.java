/*
 * Static helpers giving the display's shorter or longer side in pixels, read from the given
 * resources' metrics.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The shorter and longer side of the display, in pixels.
 */
final class ResourceSizes {
    private ResourceSizes() {
    }

    static int getSmallestDimension(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // A 1080 by 1920 display gives 1080 here and 1920 below, whichever way the screen is
        // turned.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    static int getLargestDimension(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
