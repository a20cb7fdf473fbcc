/*
 * Redraws the source into a new bitmap of the same size with rounded corners, then lays a gradient
 * that darkens toward the bottom edge over the lower third. The source bitmap is recycled, so
 * callers must not use it after transform returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Rounds the image corners and darkens its bottom third with a gradient.
 */
public final class ReflectionBitmapTransform implements ImageTransform {

    @Override
    public Bitmap transform(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // Integer division sets the band height: a 300-pixel-tall image gets a 100-pixel band
        // starting at y=200.
        int reflectionHeight = height / 3;
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader bitmapShader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, 10, 10, paint);
        // Runs from fully transparent (color 0) at the band's top edge to 0x99000000 at the bottom
        // edge.
        Shader gradient = new LinearGradient(0, height - reflectionHeight, 0, height, 0, 0x99000000, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        rect = new RectF(0, height - reflectionHeight, width, height);
        canvas.drawRoundRect(rect, 10, 10, paint);
        src.recycle();
        return output;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
