/*
 * Reads the promoted banner's height and bottom padding once from dimension resources, truncating
 * the float pixel values to ints.
 */
package unnamed;

import android.content.Context;

public final class BannerDimensions {
    final int slideOffset;
    final int bottomPadding;

    public BannerDimensions(Context context) {
        this.slideOffset = (int) context.getResources().getDimension(R.dimen.promoted_track_banner_height);
        this.bottomPadding = (int) context.getResources().getDimension(R.dimen.promoted_track_banner_bottom_padding);
    }
}
