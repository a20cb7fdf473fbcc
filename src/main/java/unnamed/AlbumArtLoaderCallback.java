/*
 * Forwards loaded cover art to the controller's showArtwork, but only when the loaded URI's hash
 * equals the loader's lastHash, so results for URIs that are no longer wanted are dropped.
 * Failures to load, or to set the artwork on the controller, are only logged.
 */
package unnamed;

import android.net.Uri;

import com.spotify.base.java.logging.Logger;

final class AlbumArtLoaderCallback implements ImageLoadCallback {
    private AlbumArtLoader loader;

    AlbumArtLoaderCallback(AlbumArtLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoaded(Uri uri, byte[] bytes) {
        int hash = uri.hashCode();
        if(this.loader.lastHash != hash) {
            // Only the most recently requested cover art is sent on.
            return;
        }
        // The name comes from the URI hash, so a hash of 42 gives "coverArt42" and the same URI
        // always maps to the same name.
        final String coverFileName = "coverArt" + hash;
        this.loader.controller.showArtwork(coverFileName, bytes, new OperationCallback() {
            @Override
            public final void onSuccess() {
            }

            @Override
            public final void onError(String reason) {
                Logger.error("Failed to set album art. - Reason: %s", reason);
            }
        });
    }

    @Override
    public final void onLoadFailed(Uri uri) {
        Logger.error("Failed to load uri: %s", uri.toString());
    }
}
