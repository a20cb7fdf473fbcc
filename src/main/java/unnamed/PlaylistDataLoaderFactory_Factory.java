package unnamed;

import com.spotify.cosmos.android.RxResolver;

/**
 * Builds a new PlaylistDataLoaderFactory on each get. The providers are passed through, not
 * resolved.
 */
public final class PlaylistDataLoaderFactory_Factory implements Factory<PlaylistDataLoaderFactory> {

    private final Provider2<RxResolver> resolverProvider;

    private final Provider2<ObjectMapperFactory> mapperFactoryProvider;

    private PlaylistDataLoaderFactory_Factory(Provider2<RxResolver> resolverProvider,
            Provider2<ObjectMapperFactory> mapperFactoryProvider) {

        // These asserts run only when JVM assertions are enabled. Otherwise the
        // PlaylistDataLoaderFactory constructor catches null providers.
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;

        assert mapperFactoryProvider != null;
        this.mapperFactoryProvider = mapperFactoryProvider;
    }

    @Override
    public PlaylistDataLoaderFactory get() {
        return new PlaylistDataLoaderFactory(resolverProvider, mapperFactoryProvider);
    }

    public static Factory<PlaylistDataLoaderFactory> create(Provider2<RxResolver> resolverProvider,
                                                          Provider2<ObjectMapperFactory> mapperFactoryProvider) {
        return new PlaylistDataLoaderFactory_Factory(resolverProvider, mapperFactoryProvider);
    }
}
