package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Shrinks the text once, after the next layout, so that the text measured as one line fits the
 * layout width. It never enlarges the text.
 */
public final class TextAutoSizer {
    final TextView textView;
    /**
     * Captured at construction. It is the upper bound of the size search.
     */
    final float originalTextSize;
    /** The largest size the text may take (starts at the original size); see refit. */
    float maxTextSize;
    
    public TextAutoSizer(TextView textView) {
        this(textView, (byte) 0);
    }

    private TextAutoSizer(TextView textView, byte b) {
        float textSize = textView.getTextSize();
        this.textView = textView;
        this.originalTextSize = textSize;
        this.maxTextSize = textSize;
    }

    /** A sizer for the view; the attribute set and style are not read (the view's size is). */
    public static TextAutoSizer create(TextView textView, Object attrs, int defStyle) {
        return new TextAutoSizer(textView);
    }

    /** Whether two text sizes differ by more than rounding. */
    static boolean differs(float a, float b) {
        return Math.abs(a - b) > 0.01f;
    }

    /** Caps the text at maxTextSize and fits it again after the next layout. */
    public final void refit() {
        if (textView.getTextSize() > maxTextSize) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        }
        enable();
    }
    
    public final TextAutoSizer enable() {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Removed first so the listener runs once. The setTextSize below triggers another
                // layout.
                ViewTreeObserverUtil.removeOnGlobalLayoutListener(TextAutoSizer.this.textView.getViewTreeObserver(), this);
                TextAutoSizer textAutoSizer = TextAutoSizer.this;
                Layout layout = textAutoSizer.textView.getLayout();
                // No layout yet means the text has not been laid out, so the listener registers
                // again for the next pass.
                if (layout == null) {
                    textAutoSizer.enable();
                } else if (!TextAutoSizer.doesTextFit(layout)) {
                    // Binary search for the largest text size that still fits the layout width
                    TextPaint paint = layout.getPaint();
                    // Search range is 1px to originalTextSize. If even 1px does not fit, 1px is
                    // applied.
                    float f = 1.0f;
                    float high = textAutoSizer.originalTextSize;
                    while (true) {
                        float f2 = (f + high) / 2.0f;
                        paint.setTextSize(f2);
                        // Fits: the lower bound becomes mid. Does not fit: the upper bound becomes
                        // mid. For example, with a size of 40, the first mid is 20.5.
                        if (TextAutoSizer.doesTextFit(layout)) {
                            float f3 = high;
                            f = f2;
                            f2 = f3;
                        }
                        if (f2 - f <= 1.0f) {
                            // Unit 0 is COMPLEX_UNIT_PX, matching getTextSize. The paint was
                            // changed during the search, so the last fitting size is applied here.
                            textAutoSizer.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
                            return;
                        }
                        high = f2;
                    }
                }
            }
        };
        this.textView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return this;
    }
    
    static boolean doesTextFit(Layout layout) {
        // Measures the whole text as a single line. Line breaks are not considered.
        float measureText = layout.getPaint().measureText(String.valueOf(layout.getText()));
        // Strictly greater, so text exactly as wide as the layout does not fit.
        if (layout.getWidth() > measureText) {
            return true;
        }
        return false;
    }
}
