/*
 * Holds the providers an artwork row needs, unresolved, for PlaylistItemAdapter3 to call when it
 * builds a holder. Each provider passes through requireValue, tagged with its position from 1 to
 * 3.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import javax.inject.Provider;

public final class ImageDependencies {
    final Provider<ColorParser> colors;
    final Provider<BitmapLoader> imageLoader;
    final Provider<ViewUri> viewUri;

    public ImageDependencies(Provider<BitmapLoader> imageLoader, Provider<ViewUri> viewUri, Provider<ColorParser> colors) {
        this.imageLoader = (Provider) DaggerPreconditions.requireValue(imageLoader, 1);
        this.viewUri = (Provider) DaggerPreconditions.requireValue(viewUri, 2);
        this.colors = (Provider) DaggerPreconditions.requireValue(colors, 3);
    }
}
