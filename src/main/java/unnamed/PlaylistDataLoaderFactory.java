package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;

/**
 * Provides {@link PlaylistDataLoader} instances.
 */
public final class PlaylistDataLoaderFactory {

    private final Provider<RxResolver> resolverProvider;
    private final Provider<ObjectMapperFactory> mapperFactoryProvider;

    /**
     * Creates a new PlaylistDataLoaderFactory.
     * @param resolverProvider the provider of resolver instances used to make requests.
     * @param mapperFactoryProvider the provider of mapper factory instances used to setup json object mappers for the new classes.
     */
    public PlaylistDataLoaderFactory(Provider<RxResolver> resolverProvider,
                                     Provider<ObjectMapperFactory> mapperFactoryProvider) {
        // Providers are checked once here. Their results are checked again on every create call.
        this.resolverProvider = NullChecks.checkNotNull(resolverProvider,1);
        this.mapperFactoryProvider = NullChecks.checkNotNull(mapperFactoryProvider, 2);
    }

    /**
     * Create a new PlaylistDataLoader instance.
     * @param playlistUri the playlist spotify uri. It must be non-null.
     * @return a new PlaylistDataLoader instance.
     */
    public PlaylistDataLoader create(String playlistUri) {
        final RxResolver resolver = NullChecks.checkNotNull(resolverProvider.get(), 1);
        final ObjectMapperFactory mapperFactory = NullChecks.checkNotNull(mapperFactoryProvider.get(), 2);
        final String nonNullUri = NullChecks.checkNotNull(playlistUri, 3);
        return new PlaylistDataLoader(resolver, mapperFactory, nonNullUri);
    }
}
