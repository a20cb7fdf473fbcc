package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Holds providers, not values; they are resolved when each artwork holder is created.
 */
public final class ImageDependencies {
    final Provider2<ColorParser> colors;
    final Provider2<BitmapLoader> imageLoader;
    final Provider2<ViewUri> viewUri;

    public ImageDependencies(Provider2<BitmapLoader> imageLoader, Provider2<ViewUri> viewUri, Provider2<ColorParser> colors) {
        this.imageLoader = (Provider2) DaggerPreconditions.requireValue(imageLoader, 1);
        this.viewUri = (Provider2) DaggerPreconditions.requireValue(viewUri, 2);
        this.colors = (Provider2) DaggerPreconditions.requireValue(colors, 3);
    }
}
