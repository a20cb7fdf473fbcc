package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/** Density-independent pixels to pixels, for the display of the given resources. */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int dpToPx(int dp, Resources resources) {
        return dpToPx((float) dp, resources);
    }

    /** dp to pixels, unrounded. */
    public static float dpToPixels(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int toPixels(float dp, Resources resources) {
        return dpToPx(dp, resources);
    }

    public static int toPixels(int dp, Resources resources) {
        return dpToPx((float) dp, resources);
    }

    public static int toPx(float dp, Resources resources) {
        return dpToPx(dp, resources);
    }

    public static int toPx(int dp, Resources resources) {
        return dpToPx((float) dp, resources);
    }

    /** dp to a pixel size: rounded, and at least 1 for a positive dp. */
    public static int dpToPxSize(float dp, Resources resources) {
        return TypedValue.complexToDimensionPixelSize(
                TypedValue.createComplexDimension(dp, TypedValue.COMPLEX_UNIT_DIP), resources.getDisplayMetrics());
    }

    public static int toPixelsSize(float dp, Resources resources) {
        return dpToPxSize(dp, resources);
    }
}
