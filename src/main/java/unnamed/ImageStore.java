package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.service.media.image.ImageFormat;

/** Loads images as bytes, for devices that get the image file itself (head units). */
public interface ImageStore {
    void load(Uri uri, ImageFormat format, ImageLoadCallback callback);
}
