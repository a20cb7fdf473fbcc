package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Holds five providers for the detailed row; values are resolved when each detailed holder is
 * created, not here.
 */
public final class DetailedItemDependencies {
    final Provider2<ColorParser> colors;
    final Provider2<BitmapLoader> imageLoader;
    final Provider2<Navigator> linkNavigator;
    final Provider2<ImageLoaderHolder> sourceImageLoader;
    final Provider2<ViewUri> viewUri;

    public DetailedItemDependencies(Provider2<BitmapLoader> imageLoader, Provider2<ViewUri> viewUri, Provider2<Navigator> linkNavigator, Provider2<ColorParser> colors, Provider2<ImageLoaderHolder> sourceImageLoader) {
        this.imageLoader = (Provider2) DaggerPreconditions.requireValue(imageLoader, 1);
        this.viewUri = (Provider2) DaggerPreconditions.requireValue(viewUri, 2);
        this.linkNavigator = (Provider2) DaggerPreconditions.requireValue(linkNavigator, 3);
        this.colors = (Provider2) DaggerPreconditions.requireValue(colors, 4);
        this.sourceImageLoader = (Provider2) DaggerPreconditions.requireValue(sourceImageLoader, 5);
    }
}
