/*
 * A Dagger factory that builds a new MetadataClient around the RxResolver its provider returns, on
 * every get call; create is the only way to get one, since the constructor is private.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The metadata client that resolves the tracks of a link. */
public final class LinkTrackLoaderFactory implements Factory<MetadataClient> {
    private final Provider<RxResolver> resolverProvider;

    private LinkTrackLoaderFactory(Provider<RxResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public static Factory<MetadataClient> create(Provider<RxResolver> resolverProvider) {
        return new LinkTrackLoaderFactory(resolverProvider);
    }

    @Override
    public MetadataClient get() {
        return new MetadataClient(resolverProvider.get());
    }
}
