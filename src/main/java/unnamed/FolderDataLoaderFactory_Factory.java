package unnamed;

import com.spotify.cosmos.android.RxResolver;

/**
 * Builds a new FolderDataLoaderFactory on each get. The providers are handed over as they are, not
 * resolved.
 */
public final class FolderDataLoaderFactory_Factory implements Factory<FolderDataLoaderFactory> {

    private final Provider2<RxResolver> resolverProvider;

    private final Provider2<ObjectMapperFactory> mapperFactoryProvider;

    private FolderDataLoaderFactory_Factory(Provider2<RxResolver> resolverProvider,
            Provider2<ObjectMapperFactory> mapperFactoryProvider) {

        // These asserts run only when JVM assertions are enabled. Otherwise null providers are
        // caught by the FolderDataLoaderFactory constructor.
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;

        assert mapperFactoryProvider != null;
        this.mapperFactoryProvider = mapperFactoryProvider;
    }

    @Override
    public FolderDataLoaderFactory get() {
        return new FolderDataLoaderFactory(resolverProvider, mapperFactoryProvider);
    }

    public static Factory<FolderDataLoaderFactory> create(Provider2<RxResolver> resolverProvider,
                                                          Provider2<ObjectMapperFactory> mapperFactoryProvider) {
        return new FolderDataLoaderFactory_Factory(resolverProvider, mapperFactoryProvider);
    }
}
