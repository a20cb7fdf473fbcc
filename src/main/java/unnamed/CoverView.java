/*
 * A drawable that loads an image by URI through Picasso, acting as its own load target. The Target
 * callbacks store the result through setBitmap, and draw works out the scale and offset from the
 * current bounds on every draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * The cover of the playing track as a drawable (the background of the driving now-playing
 * area): setImageUri loads the image and the drawable shows it centre-cropped to its bounds;
 * until then, or without an image, it is transparent.
 */
public final class CoverView extends Drawable implements Target {
    private final Context context;
    /**
     * Filtering keeps the scaled bitmap smooth; setAlpha and setColorFilter change this paint and
     * so every later draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private Uri uri;

    CoverView(Context context) {
        this.context = context;
    }

    /** Loads and shows the image; null clears it. */
    public void setImageUri(Uri imageUri) {
        // Setting the URI that is already set, or null twice, does nothing, so no second load
        // starts.
        if (imageUri == null ? uri == null : imageUri.equals(uri)) {
            return;
        }
        // The URI is stored before the load, so getImageUri reports it while the load is still
        // running.
        uri = imageUri;
        if (imageUri == null) {
            setBitmap(null);
            return;
        }
        Picasso picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
        picasso.load(imageUri).into(this);
    }

    /** The image URI shown (or being loaded), or null. */
    public Uri getImageUri() {
        return uri;
    }

    void setBitmap(Bitmap newBitmap) {
        bitmap = newBitmap;
        // Requests a redraw so that the new bitmap, or its absence, shows at once.
        invalidateSelf();
    }

    @Override
    public void onBitmapLoaded(Bitmap loaded, Picasso.LoadedFrom from) {
        setBitmap(loaded);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        setBitmap(null);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap shown = bitmap;
        Rect bounds = getBounds();
        if (shown == null || bounds.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover both sides. For example, bounds of 200x100 and a
        // 100x100 bitmap give a scale of 2, and the 200x200 result is moved up 50 so that its
        // middle shows.
        float scale = Math.max(bounds.width() / (float) shown.getWidth(), bounds.height() / (float) shown.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(bounds.left + (bounds.width() - shown.getWidth() * scale) / 2f,
                bounds.top + (bounds.height() - shown.getHeight() * scale) / 2f);
        canvas.save();
        // Clipping drops whatever overflows the bounds after scaling.
        canvas.clipRect(bounds);
        canvas.drawBitmap(shown, matrix, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reports transparent while no bitmap is set, since draw paints nothing then.
        return bitmap == null ? PixelFormat.TRANSPARENT : PixelFormat.TRANSLUCENT;
    }
}
