/*
 * Draws a header background as a solid rectangle in a theme colour and as a vertical gradient that
 * runs from colour 0 (fully transparent) at the top to that colour at the bottom. Both draws use
 * the size given to setSize. Neither draw method draws anything until setSize has been called with
 * a height other than 0, because only then is the gradient created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class GradientDrawer {
    public final Paint gradientPaint;
    private final int color;
    public int alpha;
    private LinearGradient gradient;
    private int height;
    private int width;
    /**
     * The gradient is drawn shifted up by this many pixels; with offset 40, for example, the
     * rectangle starts 40 px above the canvas top.
     */
    public int offset;
    public final Paint solidPaint;

    public GradientDrawer(Context context) {
        super();
        this.alpha = 255;
        this.gradientPaint = new Paint(1);
        this.solidPaint = new Paint();
        int color = AnimationHelper.resolveColor(context, 2130772457);
        this.solidPaint.setColor(color);
        this.color = color;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        // The shader is rebuilt only when the height changes; a width change just widens the
        // rectangle, since the gradient runs vertically.
        if (this.height != height) {
            this.height = height;
            this.gradient = new LinearGradient(0, 0, 0, this.height, 0, this.color, Shader.TileMode.CLAMP);
            this.gradientPaint.setShader(this.gradient);
        }
    }

    public final void drawSolid(Canvas canvas) {
        if (this.gradient == null) {
            return;
        }

        int stateFlags = canvas.save();
        canvas.drawRect(0, 0, this.width, this.height, this.solidPaint);
        canvas.restoreToCount(stateFlags);
    }

    public final void drawGradient(Canvas canvas) {
        if (this.gradient == null) {
            return;
        }

        // The translation is undone by restoreToCount, so later drawing on the canvas is not
        // shifted.
        int stateFlags = canvas.save();
        canvas.translate(0, -this.offset);
        canvas.drawRect(0, 0, this.width, this.height, this.gradientPaint);
        canvas.restoreToCount(stateFlags);
    }
}
