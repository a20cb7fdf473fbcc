package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;

import javax.inject.Provider;

/**
 * What the album track loader needs to resolve an album by id: a typed resolver for albums.
 */
public final class AlbumResolverModule {
    public final Provider<RxTypedResolver> resolverProvider;

    public AlbumResolverModule(Provider<RxTypedResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }
}
