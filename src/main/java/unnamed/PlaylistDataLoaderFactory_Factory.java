/*
 * Dagger-style factory for PlaylistDataLoaderFactory. create stores the two providers, and each
 * get call builds a new PlaylistDataLoaderFactory that receives the providers themselves, so it
 * can fetch a resolver and mapper factory each time it creates a loader.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistDataLoaderFactory_Factory implements Factory<PlaylistDataLoaderFactory> {

    private final Provider<RxResolver> resolverProvider;

    private final Provider<ObjectMapperFactory> mapperFactoryProvider;

    private PlaylistDataLoaderFactory_Factory(Provider<RxResolver> resolverProvider,
            Provider<ObjectMapperFactory> mapperFactoryProvider) {

        // These checks apply only when Java assertions are enabled; otherwise a null provider
        // would be stored and fail later.
        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;

        assert mapperFactoryProvider != null;
        this.mapperFactoryProvider = mapperFactoryProvider;
    }

    @Override
    public PlaylistDataLoaderFactory get() {
        return new PlaylistDataLoaderFactory(resolverProvider, mapperFactoryProvider);
    }

    public static Factory<PlaylistDataLoaderFactory> create(Provider<RxResolver> resolverProvider,
                                                          Provider<ObjectMapperFactory> mapperFactoryProvider) {
        return new PlaylistDataLoaderFactory_Factory(resolverProvider, mapperFactoryProvider);
    }
}
