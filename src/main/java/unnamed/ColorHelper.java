package unnamed;

import android.graphics.Color;

/** Color adjustments of the header gradients. */
public final class ColorHelper {
    /** How much of its brightness a color keeps in a header gradient. */
    static final float DARKEN = 0.7f;

    private ColorHelper() {
    }

    /** The color darkened for use behind white header text (brightness times 0.7, alpha kept). */
    public static int adjustColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= DARKEN;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
