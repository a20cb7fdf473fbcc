/*
 * Draws a bitmap as a sharp circle centered in the bounds, over a backdrop made from a blurred,
 * half-size, partly transparent copy of it that is enlarged to fill the area. Both passes share
 * one Paint: the backdrop pass clears its shader and the circle pass puts it back, so the order
 * inside draw matters. Each draw allocates, blurs and recycles a fresh backdrop bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.spotify.mobile.android.util.Assertion;

/**
 * Drawable that draws the bitmap as a circle over a blurred, enlarged copy of itself.
 */
public final class BlurredCircleDrawable extends BitmapBackedDrawable {
    private final Bitmap bitmap;
    private final Paint paint;
    private final BitmapShader shader;
    private final Matrix matrix = new Matrix();

    public BlurredCircleDrawable(Bitmap bitmap) {
        super(bitmap);

        this.bitmap = bitmap;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }


    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // Dividing by 2.05 rather than 2 keeps the circle just inside the shorter side: a 640 by
        // 640 bound gives a radius of about 312, which the later 0.92 scale shrinks to about 287.
        float radius = Math.min(bounds.width(), bounds.height()) / 2.05f;

        Bitmap outputBitmap = Bitmap.createBitmap((int) (this.bitmap.getWidth() / 2f),
                (int) (this.bitmap.getHeight() / 2f),
                this.bitmap.getConfig());

        Canvas filterCanvas = new Canvas(outputBitmap);

        Paint filterPaint = new Paint();
        filterPaint.setAntiAlias(true);
        filterPaint.setAlpha(192);
        filterCanvas.scale(0.5f, 0.5f);
        filterCanvas.drawBitmap(this.bitmap, 0, 0, filterPaint);

        try {
            ImageBlurrer.blur(outputBitmap);
        } catch (ArrayIndexOutOfBoundsException e) {
            Assertion.fail("Failed blurring bitmap.");
        }

        // Fill the background with the blurred bitmap, scaled up around the center.
        canvas.save();
        paint.setShader(null); // Draw the blurred bitmap without the shader
        canvas.clipRect(0, 0, bounds.right, bounds.bottom);
        canvas.translate(cx, cy);
        canvas.scale(2.8f, 2.8f);
        // The half-size copy is scaled by 2.8, so it ends up 1.4 times the source size around the
        // center; a 640-pixel source gives a 320-pixel copy drawn about 896 pixels wide.
        canvas.translate(-outputBitmap.getWidth() / 2f, -outputBitmap.getHeight() / 2f);
        canvas.drawBitmap(outputBitmap, 0, 0, paint);
        outputBitmap.recycle();
        canvas.restore();

        // Draw the sharp bitmap as a slightly shrunk circle on top.
        canvas.save();
        matrix.reset();
        matrix.postTranslate(-cx, -cy);
        // The shader is offset by minus the center while the canvas moves to the center, so the
        // bitmap is scaled by 0.92 about the center together with the circle.
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.translate(cx, cy);
        canvas.scale(0.92f, 0.92f);
        canvas.drawCircle(0, 0, radius, paint);
        canvas.restore();
    }
}
