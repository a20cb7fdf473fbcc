package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Drawables made of colors. */
public final class ColorDrawables {
    private ColorDrawables() {
    }

    /**
     * A background that starts in {@code fromColor} at the top and fades into {@code toColor}
     * (usually the window background) at the bottom.
     */
    public static Drawable createSolid(int toColor, int fromColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{fromColor, toColor});
    }
}
