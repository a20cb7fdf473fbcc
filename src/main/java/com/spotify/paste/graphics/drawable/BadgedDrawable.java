/*
 * Draws a wrapped icon, then a filled circle with centred text on top of it, centred on one corner
 * of the bounds and shifted by the offset. Bounds, intrinsic size, alpha and colour filter are
 * handed to the icon. The badge takes no part in sizing, so a badge pushed outward can be drawn
 * beyond the bounds.
 */
package com.spotify.paste.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon with a round badge holding a short text (a count) in one of its corners.
 */
public class BadgedDrawable extends Drawable {

    /** The corner the badge sits in. */
    public enum BadgePosition {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final Drawable icon;
    private final String text;
    private final BadgePosition position;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int offset;
    private final int padding;

    /**
     * @param offset how far (px) the badge's center sits outside the icon's corner (negative: inside)
     * @param padding the badge's diameter beyond the text height (px)
     */
    public BadgedDrawable(Drawable icon, String text, BadgePosition position, int badgeColor, int textColor,
                          int textSize, int offset, int padding) {
        this.icon = icon;
        this.text = text;
        this.position = position;
        this.offset = offset;
        this.padding = padding;
        badgePaint.setColor(badgeColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public BadgePosition getBadgePosition() {
        return position;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        icon.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        icon.draw(canvas);
        Rect b = getBounds();
        // The diameter is the text size plus the padding: a text size of 24 and padding of 8 give
        // a radius of 16.
        float radius = (textPaint.getTextSize() + padding) / 2f;
        boolean left = position == BadgePosition.TOP_LEFT || position == BadgePosition.BOTTOM_LEFT;
        boolean top = position == BadgePosition.TOP_LEFT || position == BadgePosition.TOP_RIGHT;
        // The offset moves the centre away from the icon on both axes: for TOP_RIGHT with bounds
        // right 100, top 0 and offset 4, the centre is (104, -4).
        float cx = left ? b.left - offset : b.right + offset;
        float cy = top ? b.top - offset : b.bottom + offset;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // drawText takes a baseline, and ascent is negative, so subtracting half of ascent plus
        // descent centres the glyphs on cy: an ascent of -22 and a descent of 6 put the baseline
        // at cy + 8.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
        // Alpha goes to both paints as well as the icon, so the badge fades together with it.
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the icon is filtered; the badge keeps its own colours.
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
