/*
 * Paints a translucent black overlay over its rect and, once progress is above zero, a darker
 * overlay plus a white progress ring inset from the edges. Padding and stroke width come from the
 * owner of the RingDrawable passed in; progress starts at 0 and is read on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RectShape;

public final class ProgressOverlayShape extends RectShape
{
    private final RectF bounds;
    private RingDrawable config;
    float progress;
    
    public ProgressOverlayShape(final RingDrawable config) {
        this.bounds = new RectF();
        this.config = config;
        this.progress = 0.0f;
    }
    
    public final void draw(final Canvas canvas, final Paint paint) {
        // save and restore bracket the drawing, but the paint's color, style and stroke width are
        // changed here and not reset.
        canvas.save();
        if (this.progress > 0.0f) {
            // darker overlay plus a white ring drawn clockwise from the top
            paint.setColor(Color.argb(127, 0, 0, 0));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPaint(paint);
            this.bounds.set(this.rect());
            // Shrinks the arc's oval by ringPadding on every side.
            this.bounds.inset(this.config.owner.ringPadding, this.config.owner.ringPadding);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(this.config.owner.borderWidth);
            // Sweep is progress times 360 degrees, so progress 0.25 covers 90 degrees and 1.0 a
            // full circle.
            canvas.drawArc(this.bounds, -90.0f, this.progress * 360.0f, false, paint);
        }
        else {
            // Alpha 51 of 255 is about 20% black, lighter than the alpha 127 (about half) used
            // while progress shows.
            paint.setColor(Color.argb(51, 0, 0, 0));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPaint(paint);
        }
        canvas.restore();
    }
    
    public final void getOutline(final Outline outline) {
    }
}
