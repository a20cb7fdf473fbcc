/*
 * Carries the providers an episode row needs, not their values, so each get() happens only when a
 * row is built. PlaylistItemAdapter3 reads these package-private fields in onCreateViewHolder. The
 * constructor passes each provider through requireValue, tagged with its parameter position from 1
 * to 5.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import javax.inject.Provider;

public final class DetailedItemDependencies {
    final Provider<ColorParser> colors;
    final Provider<BitmapLoader> imageLoader;
    final Provider<Navigator> linkNavigator;
    final Provider<ImageLoaderHolder> sourceImageLoader;
    final Provider<ViewUri> viewUri;

    public DetailedItemDependencies(Provider<BitmapLoader> imageLoader, Provider<ViewUri> viewUri, Provider<Navigator> linkNavigator, Provider<ColorParser> colors, Provider<ImageLoaderHolder> sourceImageLoader) {
        this.imageLoader = (Provider) DaggerPreconditions.requireValue(imageLoader, 1);
        this.viewUri = (Provider) DaggerPreconditions.requireValue(viewUri, 2);
        this.linkNavigator = (Provider) DaggerPreconditions.requireValue(linkNavigator, 3);
        this.colors = (Provider) DaggerPreconditions.requireValue(colors, 4);
        this.sourceImageLoader = (Provider) DaggerPreconditions.requireValue(sourceImageLoader, 5);
    }
}
