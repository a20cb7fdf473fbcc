/*
 * Reports screen sizes in density-independent pixels, read from the resources' current
 * configuration.
 */
package unnamed;

import android.content.res.Resources;

class ScreenDimensions extends ResourceSizeProvider {
  @Override
  public final int getSmallestDimension(Resources resources) {
    // Depends on the current orientation: a 360 by 640 dp screen gives 360 here and 640 from
    // getLargestDimension.
    return Math.min(resources.getConfiguration().screenHeightDp,
        resources.getConfiguration().screenWidthDp);
  }

  @Override
  public final int getLargestDimension(Resources resources) {
    return Math.max(resources.getConfiguration().screenHeightDp,
        resources.getConfiguration().screenWidthDp);
  }

  @Override
  public final int getMinDimension(Resources resources) {
    // Unlike getSmallestDimension, this reads the configuration's smallest-width value directly
    // rather than comparing height and width.
    return resources.getConfiguration().smallestScreenWidthDp;
  }
}
