package com.spotify.android.glue.patterns.contextmenu.glue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Background of the context menu: fully transparent above offset, then a gradient from the start
 * colour to the end colour over the gradient height (grown by the stretch factor), then the end
 * colour down to the bottom. The menu's animations move the offset and stretch it open and shut.
 */
public class StretchingGradientDrawable extends Drawable {
    private final int startColor;
    private final int endColor;
    private final Paint paint = new Paint();
    /** Top of the gradient, in px from the drawable's top. */
    public float offset;
    /** Height of the gradient, in px, before stretching. */
    public int gradientHeight;
    private float stretch;

    public StretchingGradientDrawable(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public float getStretch() {
        return this.stretch;
    }

    public void setStretch(float stretch) {
        this.stretch = stretch;
        invalidateSelf();
    }

    public void setGradientHeight(int height) {
        this.gradientHeight = height;
        invalidateSelf();
    }

    /** The gradient height. */
    public float getGradientHeight() {
        return this.gradientHeight;
    }

    /** Redraws after the fields changed. */
    public void redraw() {
        invalidateSelf();
    }

    /** The height the gradient takes now (height grown by the stretch). */
    public float getStretchedHeight() {
        return this.gradientHeight * (1f + this.stretch);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float top = bounds.top + this.offset;
        float gradientBottom = top + getStretchedHeight();
        if (gradientBottom > top) {
            this.paint.setShader(new LinearGradient(0, top, 0, gradientBottom, this.startColor, this.endColor,
                    Shader.TileMode.CLAMP));
            canvas.drawRect(bounds.left, top, bounds.right, Math.min(gradientBottom, bounds.bottom), this.paint);
        }
        this.paint.setShader(null);
        int alpha = this.paint.getAlpha();
        this.paint.setColor(this.endColor);
        this.paint.setAlpha(Color.alpha(this.endColor) * alpha / 255);
        if (gradientBottom < bounds.bottom) {
            canvas.drawRect(bounds.left, Math.max(gradientBottom, bounds.top), bounds.right, bounds.bottom, this.paint);
        }
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
