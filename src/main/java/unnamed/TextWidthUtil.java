package unnamed;

import android.graphics.Paint;

/** Widths of text. */
public final class TextWidthUtil {
    private TextWidthUtil() {
    }

    /** The width, in px rounded up, of the widest number of the given count of digits. */
    public static int measureWidth(Paint paint, int digits) {
        StringBuilder widest = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            widest.append('8');
        }
        return (int) Math.ceil(paint.measureText(widest.toString()));
    }
}
