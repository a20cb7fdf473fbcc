package unnamed;

import android.graphics.Bitmap;

/** Gets a loaded bitmap together with the size it is to be shown at. */
public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap, int targetWidth, int targetHeight);
}
