/*
 * Renders an array of bar heights as a row of rounded bars. setBars and setColors store state and
 * call invalidate. onDraw paints the background and takes each bar's rectangle from the static
 * barRect. onMeasure makes the height a quarter of the width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws a scannable code: its bars (ScannableHelper's heights 0..7) side by side, centred
 * vertically, with rounded ends, in the foreground colour on the background colour.
 */
public class ScannableCodeView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] bars = new int[0];
    private int background = Color.WHITE;

    public ScannableCodeView(Context context) {
        super(context);
        barPaint.setColor(Color.BLACK);
        setContentDescription("scannable code");
    }

    public void setBars(int[] bars) {
        // The array is cloned so later changes by the caller can't alter what is drawn; null is
        // stored as no bars, so onDraw still works.
        this.bars = bars == null ? new int[0] : bars.clone();
        invalidate();
    }

    public int[] getBars() {
        return bars.clone();
    }

    public void setColors(int foreground, int background) {
        barPaint.setColor(foreground);
        this.background = background;
        invalidate();
    }

    /** The rectangle of bar i in a view of the given size (the drawing's geometry). */
    public static RectF barRect(int i, int count, int height, int width, int viewHeight) {
        // Each bar gets an equal slot of the width, and max(1, count) avoids dividing by zero. For
        // example, a width of 230 with 23 bars gives a slot of 10 and a bar width of 6, so bar 2
        // starts at 20 + 2 = 22.
        float slot = width / (float) Math.max(1, count);
        float barWidth = slot * 0.6f;
        // The height is split into MAX_HEIGHT + 1 units, so height 0 still draws one unit and
        // height 7 fills the view. For example, a view height of 80 gives a unit of 10, so height
        // 3 is 40 tall with its top at 20.
        float unit = viewHeight / (float) (ScannableHelper.MAX_HEIGHT + 1);
        float barHeight = unit * (height + 1);
        float left = slot * i + (slot - barWidth) / 2f;
        float top = (viewHeight - barHeight) / 2f;
        return new RectF(left, top, left + barWidth, top + barHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A measure spec of size 0 falls back to a width of 480.
        if (width == 0) {
            width = 480;
        }
        // The height is a quarter of the width and at least 1; for example, a width of 480 gives a
        // height of 120.
        setMeasuredDimension(width, Math.max(width / 4, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(background);
        for (int i = 0; i < bars.length; i++) {
            bar.set(barRect(i, bars.length, bars[i], getWidth(), getHeight()));
            // A radius of half the bar width makes both ends semicircles.
            float radius = bar.width() / 2f;
            canvas.drawRoundRect(bar, radius, radius, barPaint);
        }
    }
}
