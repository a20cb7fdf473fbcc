package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Each get() builds a new DetailedItemDependencies over the same five providers.
 */
public final class DetailedItemDependenciesFactory implements Factory<DetailedItemDependencies> {
    private static boolean assertionsDisabled = !DetailedItemDependenciesFactory.class.desiredAssertionStatus();
    private final Provider2<ColorParser> colorsProvider;
    private final Provider2<BitmapLoader> imageLoaderProvider;
    private final Provider2<Navigator> linkNavigatorProvider;
    private final Provider2<ImageLoaderHolder> sourceImageLoaderProvider;
    private final Provider2<ViewUri> viewUriProvider;

    /**
     * Nested assertion checks run in parameter order; with assertions disabled none of them apply,
     * and nulls pass through to the dependencies constructor.
     */
    private DetailedItemDependenciesFactory(Provider2<BitmapLoader> imageLoader, Provider2<ViewUri> viewUri, Provider2<Navigator> linkNavigator, Provider2<ColorParser> colors, Provider2<ImageLoaderHolder> sourceImageLoader) {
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

    public static Factory<DetailedItemDependencies> create(Provider2<BitmapLoader> imageLoader, Provider2<ViewUri> viewUri, Provider2<Navigator> linkNavigator, Provider2<ColorParser> colors, Provider2<ImageLoaderHolder> sourceImageLoader) {
        return new DetailedItemDependenciesFactory(imageLoader, viewUri, linkNavigator, colors, sourceImageLoader);
    }

    @Override
    public final DetailedItemDependencies get() {
        return new DetailedItemDependencies(this.imageLoaderProvider, this.viewUriProvider, this.linkNavigatorProvider, this.colorsProvider, this.sourceImageLoaderProvider);
    }
}
