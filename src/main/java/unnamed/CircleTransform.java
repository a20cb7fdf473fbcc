/*
 * Picasso runs transform on each loaded bitmap: when circular it cuts the centred square, paints
 * it as a circle through a clamped shader onto a new ARGB_8888 bitmap and recycles the input; key
 * keeps results of the two modes apart in the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a loaded image to a circle (or leaves it square when circular is false).
 */
public class CircleTransform implements Transformation {
    private final boolean circular;

    public CircleTransform(Context context, boolean circular) {
        this.circular = circular;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (!this.circular) {
            return source;
        }
        // For a 300x200 image size is 200, so the crop starts at x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (squared != source) {
            squared.recycle();
        }
        // Picasso expects the source recycled when a new bitmap is returned.
        source.recycle();
        return out;
    }

    @Override
    public String key() {
        return "CircleTransform(circular=" + this.circular + ")";
    }
}
