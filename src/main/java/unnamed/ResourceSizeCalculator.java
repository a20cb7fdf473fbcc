package unnamed;

import android.content.res.Resources;

/**
 * Screen dimensions in pixels, from the resources' display metrics.
 */
interface ResourceSizeCalculator {
    int getSmallestDimension(Resources resources);

    int getLargestDimension(Resources resources);

    int getMinDimension(Resources resources);
}
