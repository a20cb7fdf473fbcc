/*
 * After a successful image load, takes the bitmap the image view now shows, has a BitmapWrapper
 * generate from it, and passes the generated wrapper to bitmapToId through a listener. Load errors
 * are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Hands the bitmap shown by the image view to a {@link BitmapToId} once the image is loaded.
 */
public final class PaletteImageUpdater implements ImageCallback {

    final BitmapToId bitmapToId;
    private final ImageView imageView;

    public PaletteImageUpdater(ImageView imageView, BitmapToId bitmapToId) {
        this.imageView = imageView;
        this.bitmapToId = bitmapToId;
    }

    @Override
    public final void onSuccess() {
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable exposes a bitmap. Any other drawable, or none, ends the callback
        // with nothing passed on.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }

        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null) {
            return;
        }

        BitmapWrapper.from(bitmap).generate(new GenerationListener() {
            @Override
            public final void onGenerated(BitmapWrapper bitmapWrapper) {
                // Runs when generation reports its result, handing the wrapper on to the consumer
                // given at construction.
                bitmapToId.accept(bitmapWrapper);
            }
        });
    }

    @Override
    public final void onError() {
    }
}
