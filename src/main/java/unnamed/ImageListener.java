package unnamed;

import android.graphics.Bitmap;

/** Told when an image request has loaded its image, or failed. */
public interface ImageListener {
    void onImageLoaded(Bitmap bitmap);

    void onImageFailed();
}
