/*
 * Grows the image by an equal border on each side, fills the enlarged canvas with a rounded,
 * top-to-bottom gray gradient, and draws the source inset by the border on top of it. The source
 * bitmap is recycled, so callers must not reuse it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Class for applying a rounded gradient border around an image.
 */
public final class RoundedGradientBorderTransform implements ImageTransform {

    @Override
    public Bitmap transform(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // The border is 6% of the shorter side, truncated: a 400x300 image gets an 18-pixel border
        // and a 436x336 output.
        int borderSize = (int) (Math.min(width, height) * 0.06);
        int newWidth = width + (borderSize << 1);
        int newHeight = height + (borderSize << 1);
        Bitmap output = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader gradient = new LinearGradient(0, 0, 0, newHeight, 0xFF4E4E4E, 0xFF2A2A2A, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        RectF rect = new RectF(0, 0, newWidth, newHeight);
        canvas.drawRoundRect(rect, 10, 10, paint);
        // Clears the gradient so the paint is reused for the source only for its anti-alias
        // setting.
        paint.setShader(null);
        canvas.drawBitmap(src, borderSize, borderSize, paint);
        src.recycle();
        return output;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
