/*
 * Injection factory that returns a new ImageDependencies on every get(), passing along the three
 * providers stored by create. The constructor is private, so create is the only way to build the
 * factory.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImageDependenciesFactory implements Factory<ImageDependencies> {
    private static boolean assertionsDisabled = !ImageDependenciesFactory.class.desiredAssertionStatus();
    private final Provider<ColorParser> colorsProvider;
    private final Provider<BitmapLoader> imageLoaderProvider;
    private final Provider<ViewUri> viewUriProvider;

    private ImageDependenciesFactory(Provider<BitmapLoader> imageLoader, Provider<ViewUri> viewUri, Provider<ColorParser> colors) {
        // Checked in parameter order, and only when assertions are enabled; the first null throws
        // AssertionError. Otherwise nulls are stored as given.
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

    public static Factory<ImageDependencies> create(Provider<BitmapLoader> imageLoader, Provider<ViewUri> viewUri, Provider<ColorParser> colors) {
        return new ImageDependenciesFactory(imageLoader, viewUri, colors);
    }

    @Override
    public final ImageDependencies get() {
        // Argument order must match the ImageDependencies constructor: image loader, view URI,
        // colors.
        return new ImageDependencies(this.imageLoaderProvider, this.viewUriProvider, this.colorsProvider);
    }
}
