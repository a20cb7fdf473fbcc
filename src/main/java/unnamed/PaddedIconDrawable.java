/*
 * Draws a wrapped icon shrunk to a fraction of its bounds and centred over an optional filled
 * circle. onBoundsChange places the icon, and draw paints the circle and then the icon. The
 * intrinsic size is scaled up so that, drawn at that size, the icon keeps its own size. State,
 * alpha and color filter are passed on to the icon.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn smaller than its bounds (the given fraction of them, centred) on a round
 * background of the given color (none for color 0).
 */
public class PaddedIconDrawable extends Drawable {
    private final Drawable mIcon;
    private final float mFraction;
    private final Paint mBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mHasBackground;

    public PaddedIconDrawable(Drawable icon, float fraction, int backgroundColor) {
        this.mIcon = icon;
        this.mFraction = fraction;
        this.mBackground.setColor(backgroundColor);
        // A color value of 0 turns the circle off, so draw makes no circle call.
        this.mHasBackground = backgroundColor != 0;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: width 100 with fraction 0.6 gives round(20) = 20 on each side, so the icon
        // spans 60 pixels.
        int insetX = Math.round(bounds.width() * (1f - mFraction) / 2f);
        int insetY = Math.round(bounds.height() * (1f - mFraction) / 2f);
        mIcon.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mHasBackground) {
            // The radius is half the shorter side, so the circle fits inside bounds that are not
            // square.
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, mBackground);
        }
        mIcon.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        // A negative icon width, meaning none, gives -1; otherwise 24 with fraction 0.6 gives
        // round(40) = 40.
        return mIcon.getIntrinsicWidth() < 0 ? -1 : Math.round(mIcon.getIntrinsicWidth() / mFraction);
    }

    @Override
    public int getIntrinsicHeight() {
        return mIcon.getIntrinsicHeight() < 0 ? -1 : Math.round(mIcon.getIntrinsicHeight() / mFraction);
    }

    @Override
    public boolean isStateful() {
        return mIcon.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returning the icon's result asks for a redraw only when the icon's look changed.
        return mIcon.setState(state);
    }

    @Override
    public void setAlpha(int alpha) {
        mIcon.setAlpha(alpha);
        mBackground.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the icon is filtered; the background circle keeps its color.
        mIcon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
