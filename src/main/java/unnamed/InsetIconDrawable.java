package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at the given fraction of its bounds, centred, in a tint color; optionally on a
 * round disc whose color follows the drawable's state (the border colors) inside a rim of the
 * border width and color.
 */
public class InsetIconDrawable extends PaddedIconDrawable {
    private final Drawable mIcon;
    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList mBorderColors;
    private float mBorderWidth;

    public InsetIconDrawable(Drawable icon, float fraction) {
        super(icon, fraction, 0);
        this.mIcon = icon;
        mDiscPaint.setStyle(Paint.Style.FILL);
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setColor(Color.TRANSPARENT);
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

    /** The width of the rim in pixels; 0 draws no rim. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
        mRimPaint.setStrokeWidth(width);
        invalidateSelf();
    }

    /** The colors, per state, of the disc inside the rim; null draws no disc. */
    public void setBorderColors(ColorStateList colors) {
        mBorderColors = colors;
        invalidateSelf();
    }

    /** The color of the rim; 0 draws no rim. */
    public void setBorderColor(int color) {
        mRimPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        if (mBorderColors != null) {
            mDiscPaint.setColor(mBorderColors.getColorForState(getState(), mBorderColors.getDefaultColor()));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - mBorderWidth / 2f, mDiscPaint);
        }
        if (mBorderWidth > 0f && mRimPaint.getColor() != 0) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - mBorderWidth / 2f, mRimPaint);
        }
        super.draw(canvas);
    }

    @Override
    public boolean isStateful() {
        return super.isStateful() || (mBorderColors != null && mBorderColors.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        if (mBorderColors != null && mBorderColors.isStateful()) {
            invalidateSelf();
            return true;
        }
        return changed;
    }
}
