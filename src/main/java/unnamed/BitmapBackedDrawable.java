package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A drawable drawn from one bitmap, sized as the bitmap; subclasses draw it (BlurredCircleDrawable).
 * create() and instance() give the factory of the plain circular one, which artist images use: the
 * bitmap's centre cropped to the largest circle that fits the bounds.
 */
public abstract class BitmapBackedDrawable extends Drawable {
    private static final BitmapDrawableFactory CIRCLE = new BitmapDrawableFactory() {
        @Override
        public Drawable transform(Bitmap bitmap) {
            return new Circle(bitmap);
        }
    };

    protected final Bitmap source;
    protected final Paint sourcePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    protected BitmapBackedDrawable(Bitmap bitmap) {
        this.source = bitmap;
    }

    /** The factory of circular drawables. */
    public static BitmapDrawableFactory create() {
        return CIRCLE;
    }

    /** Same as create(). */
    public static BitmapDrawableFactory instance() {
        return CIRCLE;
    }

    public Bitmap getBitmap() {
        return source;
    }

    @Override
    public int getIntrinsicWidth() {
        return source.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return source.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        sourcePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        sourcePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The bitmap cropped to a circle centred in the bounds. */
    static final class Circle extends BitmapBackedDrawable {
        private final BitmapShader shader;
        private final Matrix matrix = new Matrix();

        Circle(Bitmap bitmap) {
            super(bitmap);
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            sourcePaint.setShader(shader);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float size = Math.min(bounds.width(), bounds.height());
            if (size <= 0 || source.getWidth() == 0 || source.getHeight() == 0) {
                return;
            }
            float scale = size / Math.min(source.getWidth(), source.getHeight());
            matrix.reset();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.exactCenterX() - source.getWidth() * scale / 2f,
                    bounds.exactCenterY() - source.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), size / 2f, sourcePaint);
        }
    }
}
