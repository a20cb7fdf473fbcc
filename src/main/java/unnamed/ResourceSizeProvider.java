/*
 * Delegates screen dimension lookups to ResourceSizes; getMinDimension returns the smaller of the
 * two, so a largest of 1920 and a smallest of 1080 give 1080.
 */
package unnamed;

import android.content.res.Resources;

class ResourceSizeProvider implements ResourceSizeCalculator {
    @Override
    public int getSmallestDimension(Resources resources) {
        return ResourceSizes.getSmallestDimension(resources);
    }

    @Override
    public int getLargestDimension(Resources resources) {
        return ResourceSizes.getLargestDimension(resources);
    }

    @Override
    public int getMinDimension(Resources resources) {
        return Math.min(ResourceSizes.getLargestDimension(resources), ResourceSizes.getSmallestDimension(resources));
    }
}
