/*
 * Draws a filled rounded rectangle whose inset from the bounds and whose corner radius both follow
 * the drawable level, so animating the level through LEVEL_PROPERTY animates the shape. Bounds and
 * level changes recompute and cache the inset rectangle and then invalidate; draw() works out the
 * radius for the current level and paints the cached rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class LevelRingDrawable extends Drawable
{

    /**
     * Exposes the level as an animatable Property; it goes through getLevel and setLevel, so
     * setting it triggers onLevelChange.
     */
    public static final Property<LevelRingDrawable, Integer> LEVEL_PROPERTY = new Property<LevelRingDrawable, Integer>(Integer.class, "level") {

        @Override
        public final Integer get(LevelRingDrawable levelringdrawable)
        {
            return levelringdrawable.getLevel();
        }

        @Override
        public final void set(LevelRingDrawable levelringdrawable, Integer integer)
        {
            levelringdrawable.setLevel(integer);
        }

    };
    public final Paint paint = new Paint();
    private final Curve insetCurve;
    private final Curve radiusCurve;
    private final RectF bounds = new RectF();

    /**
     * i feeds the output of the inset curve, j the output of the radius curve, and k is the fill
     * color.
     */
    public LevelRingDrawable(int i, int j, int k)
    {
        paint.setColor(k);
        // both curves map the drawable level (0..255) to their output values
        Curve curve;
        if (Curve.isEmptyRange(0.0F, 255F))
        {
            curve = Curve.constant(0.0F);
        } else
        {
            curve = new Curve(0.0F, 255F, new CurveEasing());
        }
        insetCurve = curve.withOutput(i).build();
        radiusCurve = curve.withOutput(j).build();
    }

    /**
     * Applies the same inset on all four sides. For example, an inset of 10 turns 100x100 bounds
     * into an 80x80 rectangle from (10,10) to (90,90).
     */
    private void updateBounds()
    {
        float f = insetCurve.valueAt(getLevel());
        bounds.set(getBounds());
        bounds.inset(f, f);
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas)
    {
        float f = radiusCurve.valueAt(getLevel());
        canvas.drawRoundRect(bounds, f, f, paint);
    }

    @Override
    public final int getOpacity()
    {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    protected final void onBoundsChange(Rect rect)
    {
        updateBounds();
    }

    @Override
    protected final boolean onLevelChange(int i)
    {
        updateBounds();
        // Returning true tells the framework that the drawable's appearance changed.
        return true;
    }

    @Override
    public final void setAlpha(int i)
    {
    }

    @Override
    public final void setColorFilter(ColorFilter colorfilter)
    {
    }
}
