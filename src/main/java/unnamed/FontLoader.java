package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Typefaces of the app's text styles. The app ships no font files here, so a style maps to the
 * default typeface in its text style (bold, italic).
 */
public final class FontLoader {
    private static final int[] TEXT_STYLE = {android.R.attr.textStyle};

    private FontLoader() {
    }

    private static Typeface fromStyle(int textStyle) {
        return textStyle == Typeface.NORMAL ? Typeface.DEFAULT : Typeface.defaultFromStyle(textStyle);
    }

    /** The typeface of a text appearance style resource. */
    public static Typeface load(Context context, int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, TEXT_STYLE);
        try {
            return fromStyle(a.getInt(0, Typeface.NORMAL));
        } finally {
            a.recycle();
        }
    }

    /** The typeface of the text appearance a theme attribute points to. */
    public static Typeface getTypeface(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return load(context, value.resourceId);
        }
        return Typeface.DEFAULT;
    }

    /** The typeface of a view from its attributes and default style. */
    public static Typeface loadTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_STYLE, defStyleAttr, 0);
        try {
            return fromStyle(a.getInt(0, Typeface.NORMAL));
        } finally {
            a.recycle();
        }
    }
}
