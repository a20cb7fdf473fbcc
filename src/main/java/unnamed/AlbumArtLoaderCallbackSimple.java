/*
 * Uploads every loaded image to the controller as a file named after its URI hash. It does not
 * check the loader's lastHash, and load failures are only logged.
 */
package unnamed;

import android.net.Uri;

import com.spotify.base.java.logging.Logger;

final class AlbumArtLoaderCallbackSimple implements ImageLoadCallback {
    private AlbumArtLoader loader;

    AlbumArtLoaderCallbackSimple(AlbumArtLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoaded(Uri uri, byte[] bytes) {
        int hash = uri.hashCode();
        // A URI whose hash is 42 is uploaded as "coverArt42".
        final String coverFileName = "coverArt" + hash;
        this.loader.controller.uploadFile(coverFileName, bytes);
    }

    @Override
    public final void onLoadFailed(Uri uri) {
        Logger.error("Failed to load uri: %s", uri.toString());
    }
}
