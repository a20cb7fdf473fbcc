/*
 * Injection factory that hands out a new DetailedItemDependencies on each get(), wrapping the five
 * providers it received in create. The constructor is private, so the static create is the only
 * entry point. Providers are stored, not resolved, so nothing is fetched until a row holder is
 * built.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DetailedItemDependenciesFactory implements Factory<DetailedItemDependencies> {
    /**
     * Read once at class load; when true, every null check in the constructor is skipped.
     */
    private static boolean assertionsDisabled = !DetailedItemDependenciesFactory.class.desiredAssertionStatus();
    private final Provider<ColorParser> colorsProvider;
    private final Provider<BitmapLoader> imageLoaderProvider;
    private final Provider<Navigator> linkNavigatorProvider;
    private final Provider<ImageLoaderHolder> sourceImageLoaderProvider;
    private final Provider<ViewUri> viewUriProvider;

    private DetailedItemDependenciesFactory(Provider<BitmapLoader> imageLoader, Provider<ViewUri> viewUri, Provider<Navigator> linkNavigator, Provider<ColorParser> colors, Provider<ImageLoaderHolder> sourceImageLoader) {
        // Checks run in parameter order, and the first null provider throws AssertionError. With
        // assertions off, nulls are stored unchecked.
        if (assertionsDisabled || imageLoader != null) {
            if (assertionsDisabled || viewUri != null) {
                if (assertionsDisabled || linkNavigator != null) {
                    if (assertionsDisabled || colors != null) {
                        if (assertionsDisabled || sourceImageLoader != null) {
                            this.imageLoaderProvider = imageLoader;
                            this.viewUriProvider = viewUri;
                            this.linkNavigatorProvider = linkNavigator;
                            this.colorsProvider = colors;
                            this.sourceImageLoaderProvider = sourceImageLoader;
                            return;
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<DetailedItemDependencies> create(Provider<BitmapLoader> imageLoader, Provider<ViewUri> viewUri, Provider<Navigator> linkNavigator, Provider<ColorParser> colors, Provider<ImageLoaderHolder> sourceImageLoader) {
        return new DetailedItemDependenciesFactory(imageLoader, viewUri, linkNavigator, colors, sourceImageLoader);
    }

    @Override
    public final DetailedItemDependencies get() {
        // Argument order must match the DetailedItemDependencies constructor: image loader, view
        // URI, navigator, colors, source image loader.
        return new DetailedItemDependencies(this.imageLoaderProvider, this.viewUriProvider, this.linkNavigatorProvider, this.colorsProvider, this.sourceImageLoaderProvider);
    }
}
