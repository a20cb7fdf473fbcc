package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

/**
 * Shared element callback: captures a shared view as a bitmap snapshot and recreates an image
 * view from it. A snapshot is a Bitmap, or a Bundle holding one under "sharedElement:snapshot:bitmap".
 */
public abstract class SharedElementSnapshotCallback {
    private static final String BUNDLE_SNAPSHOT_BITMAP = "sharedElement:snapshot:bitmap";
    private static final int MAX_IMAGE_SIZE = 1024 * 1024;

    /** Captures the view as a bitmap, scaled down to at most about a megapixel. */
    public Parcelable onCaptureSharedElementSnapshot(View view, Matrix viewToScreenMatrix, RectF screenBounds) {
        int width = Math.round(screenBounds.width());
        int height = Math.round(screenBounds.height());
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min(1f, (float) MAX_IMAGE_SIZE / (width * height));
        width = Math.max(1, (int) (width * scale));
        height = Math.max(1, (int) (height * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix(viewToScreenMatrix);
        matrix.postTranslate(-screenBounds.left, -screenBounds.top);
        matrix.postScale(scale, scale);
        canvas.concat(matrix);
        view.draw(canvas);
        return bitmap;
    }

    /** Recreates a view from a snapshot made by onCaptureSharedElementSnapshot(View, Matrix, RectF); null if there is none. */
    public static View onCreateSnapshotView(Context context, Parcelable snapshot) {
        Bitmap bitmap = null;
        if (snapshot instanceof Bundle) {
            bitmap = ((Bundle) snapshot).getParcelable(BUNDLE_SNAPSHOT_BITMAP);
        } else if (snapshot instanceof Bitmap) {
            bitmap = (Bitmap) snapshot;
        }
        if (bitmap == null) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        return imageView;
    }
}
