package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** An icon drawn at the given fraction of its bounds, centred, in a tint color. */
public class InsetIconDrawable extends PaddedIconDrawable {
    private final Drawable mIcon;

    public InsetIconDrawable(Drawable icon, float fraction) {
        super(icon, fraction, 0);
        this.mIcon = icon;
    }

    /** Tints the icon (color 0 leaves it as drawn). */
    public void setTintColor(int color) {
        if (color == 0) {
            mIcon.clearColorFilter();
        } else {
            mIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        invalidateSelf();
    }
}
