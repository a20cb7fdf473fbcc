/*
 * Dagger-style factory that creates a FolderDataLoaderFactory from two providers. The static
 * create method holds the providers, and each get call builds a fresh FolderDataLoaderFactory from
 * them.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FolderDataLoaderFactory_Factory implements Factory<FolderDataLoaderFactory> {

    private final Provider<RxResolver> resolverProvider;

    private final Provider<ObjectMapperFactory> mapperFactoryProvider;

    private FolderDataLoaderFactory_Factory(Provider<RxResolver> resolverProvider,
            Provider<ObjectMapperFactory> mapperFactoryProvider) {

        // These assertions run only when Java assertions are enabled; otherwise a null provider is
        // stored unchecked.
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;

        assert mapperFactoryProvider != null;
        this.mapperFactoryProvider = mapperFactoryProvider;
    }

    @Override
    public FolderDataLoaderFactory get() {
        // The providers themselves are passed on rather than their values, so the resolver and
        // mapper factory are fetched later, when a loader is created.
        return new FolderDataLoaderFactory(resolverProvider, mapperFactoryProvider);
    }

    public static Factory<FolderDataLoaderFactory> create(Provider<RxResolver> resolverProvider,
                                                          Provider<ObjectMapperFactory> mapperFactoryProvider) {
        return new FolderDataLoaderFactory_Factory(resolverProvider, mapperFactoryProvider);
    }
}
