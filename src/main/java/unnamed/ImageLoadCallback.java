package unnamed;

import android.net.Uri;

/** Told how loading one image's bytes went. */
public interface ImageLoadCallback {
    void onLoadStarted();

    void onLoaded(Uri uri, byte[] bytes);

    void onLoadFailed(Uri uri);
}
