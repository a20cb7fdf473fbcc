/*
 * When called, wraps the stored Bitmap with BitmapWrapper, calls generate, and returns what
 * BitmapToId.toId makes of the result.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

final class ImageDecodeCallable implements Callable {
    private Bitmap bitmap;

    ImageDecodeCallable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() throws Exception {
        return BitmapToId.toId(BitmapWrapper.from(this.bitmap).generate());
    }
}
