package unnamed;

import android.graphics.Paint;

/**
 * Text widths for fixed-width number displays.
 */
public final class TextMeasurements {
    private TextMeasurements() {
    }

    /** The width of the given number of digits, taking the widest digit, rounded up. */
    public static int digitsWidth(Paint paint, int digits) {
        float widest = 0f;
        float[] widths = new float[10];
        paint.getTextWidths("0123456789", widths);
        for (float width : widths) {
            widest = Math.max(widest, width);
        }
        return (int) Math.ceil(widest * digits);
    }
}
