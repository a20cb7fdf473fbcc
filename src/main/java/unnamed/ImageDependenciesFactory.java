package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Every get() returns a new ImageDependencies that shares the same three providers.
 */
public final class ImageDependenciesFactory implements Factory<ImageDependencies> {
    private static boolean assertionsDisabled = !ImageDependenciesFactory.class.desiredAssertionStatus();
    private final Provider2<ColorParser> colorsProvider;
    private final Provider2<BitmapLoader> imageLoaderProvider;
    private final Provider2<ViewUri> viewUriProvider;

    /**
     * Null checks apply only with assertions enabled; otherwise a null provider is stored as is.
     */
    private ImageDependenciesFactory(Provider2<BitmapLoader> imageLoader, Provider2<ViewUri> viewUri, Provider2<ColorParser> colors) {
        if (assertionsDisabled || imageLoader != null) {
            if (assertionsDisabled || viewUri != null) {
                if (assertionsDisabled || colors != null) {
                    this.imageLoaderProvider = imageLoader;
                    this.viewUriProvider = viewUri;
                    this.colorsProvider = colors;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<ImageDependencies> create(Provider2<BitmapLoader> imageLoader, Provider2<ViewUri> viewUri, Provider2<ColorParser> colors) {
        return new ImageDependenciesFactory(imageLoader, viewUri, colors);
    }

    @Override
    public final ImageDependencies get() {
        return new ImageDependencies(this.imageLoaderProvider, this.viewUriProvider, this.colorsProvider);
    }
}
