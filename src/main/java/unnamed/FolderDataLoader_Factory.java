/*
 * Builds FolderDataLoader instances on demand from a resolver provider and a mapper-factory
 * provider, both read afresh on each get.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a FolderDataLoader of the rootlist's top level (no folder id). */
public final class FolderDataLoader_Factory implements Factory<FolderDataLoader> {
    private final Provider<RxResolver> resolverProvider;
    private final Provider<ObjectMapperFactory> mapperFactoryProvider;

    private FolderDataLoader_Factory(Provider<RxResolver> resolverProvider, Provider<ObjectMapperFactory> mapperFactoryProvider) {
        this.resolverProvider = resolverProvider;
        this.mapperFactoryProvider = mapperFactoryProvider;
    }

    @Override
    public FolderDataLoader get() {
        // A new loader per call, so state set on one (such as writableOnly in FolderList.load)
        // does not carry into another built here.
        return new FolderDataLoader(resolverProvider.get(), mapperFactoryProvider.get(), null);
    }

    /**
     * Entry point; the constructor is private.
     */
    public static Factory<FolderDataLoader> create(Provider<RxResolver> resolverProvider,
            Provider<ObjectMapperFactory> mapperFactoryProvider) {
        return new FolderDataLoader_Factory(resolverProvider, mapperFactoryProvider);
    }
}
