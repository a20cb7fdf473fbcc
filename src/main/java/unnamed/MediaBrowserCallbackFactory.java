/*
 * Supplies a MediaBrowserCallback on each get, built over whatever MediaBrowserSource the provider
 * returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the media browser's children callback over the item source. */
public final class MediaBrowserCallbackFactory implements Factory<MediaBrowserCallback> {
    private final Provider<MediaBrowserSource> sourceProvider;

    private MediaBrowserCallbackFactory(Provider<MediaBrowserSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static Factory<MediaBrowserCallback> create(Provider<MediaBrowserSource> sourceProvider) {
        return new MediaBrowserCallbackFactory(sourceProvider);
    }

    @Override
    public MediaBrowserCallback get() {
        // A new callback is made on each call, and it shares stored items with other callbacks
        // only when the provider returns the same source.
        return new MediaBrowserCallback(sourceProvider.get());
    }
}
