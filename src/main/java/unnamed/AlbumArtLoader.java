package unnamed;

import android.net.Uri;

/**
 * Holds what album art loading needs: the controller that receives the image data and the
 * image source.
 */
public final class AlbumArtLoader {
    final MediaController controller;
    final ImageStore imageSource;

    // Hash of the cover art URI currently wanted; loads for other URIs are dropped.
    int lastHash = Uri.EMPTY.hashCode();

    /**
     * Both are required; a null fails here at construction instead of on first load.
     */
    public AlbumArtLoader(MediaController controller, ImageStore imageSource) {
        this.controller = Preconditions2.checkNotNull(controller);
        this.imageSource = Preconditions2.checkNotNull(imageSource);
    }
}
