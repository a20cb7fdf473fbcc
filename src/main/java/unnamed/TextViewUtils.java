package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** Line height of text views: read from their attributes, and applied in pixels. */
public final class TextViewUtils {
    private static final int[] LINE_HEIGHT = {android.R.attr.lineHeight};

    private TextViewUtils() {
    }

    /** The line height a view's attributes ask for, in px, or 0 for the font's own. */
    public static int getLineHeightAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, LINE_HEIGHT, defStyleAttr, 0);
        try {
            return a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** Makes each line of the text view the given height, by adding spacing to the font's lines. */
    public static void setLineHeightPx(TextView textView, int lineHeightPx) {
        if (lineHeightPx <= 0) {
            return;
        }
        Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
        int fontHeight = metrics.descent - metrics.ascent;
        textView.setLineSpacing(Math.max(0, lineHeightPx - fontHeight), 1f);
    }
}
