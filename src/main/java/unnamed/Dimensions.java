package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/** Converts dp to pixels for the display of the given resources. */
public final class Dimensions {

    private Dimensions() {
    }

    public static int dpToPx(float dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
