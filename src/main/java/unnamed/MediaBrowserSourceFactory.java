/*
 * Supplies a MediaBrowserSource built from the RxResolver and the Picasso instance that the two
 * providers return.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the media browser's item source over the router and the image loader. */
public final class MediaBrowserSourceFactory implements Factory<MediaBrowserSource> {
    private final Provider<RxResolver> resolverProvider;
    private final Provider<Picasso> picassoProvider;

    private MediaBrowserSourceFactory(Provider<RxResolver> resolverProvider, Provider<Picasso> picassoProvider) {
        this.resolverProvider = resolverProvider;
        this.picassoProvider = picassoProvider;
    }

    public static Factory<MediaBrowserSource> create(Provider<RxResolver> resolverProvider, Provider<Picasso> picassoProvider) {
        return new MediaBrowserSourceFactory(resolverProvider, picassoProvider);
    }

    @Override
    public MediaBrowserSource get() {
        // Both providers are read on every get, so each call yields a separate source with its own
        // empty item map; the source skips image prefetching when the Picasso it gets is null.
        return new MediaBrowserSource(resolverProvider.get(), picassoProvider.get());
    }
}
