package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;

/**
 * Provides {@link FolderDataLoader} instances.
 */
public final class FolderDataLoaderFactory {

    private final Provider<RxResolver> resolverProvider;
    private final Provider<ObjectMapperFactory> mapperFactoryProvider;

    /**
     * Creates a new FolderDataLoaderFactory.
     * @param resolverProvider the provider of resolver instances used to make requests.
     * @param mapperFactoryProvider the provider of mapper factory instances used to setup json object mappers for the new classes.
     */
    public FolderDataLoaderFactory(Provider<RxResolver> resolverProvider,
                                   Provider<ObjectMapperFactory> mapperFactoryProvider) {
        // Providers are checked once here. Each create call asks them again and checks their
        // results.
        this.resolverProvider = NullChecks.checkNotNull(resolverProvider,1);
        this.mapperFactoryProvider = NullChecks.checkNotNull(mapperFactoryProvider, 2);
    }

    /**
     * Create a new FolderDataLoader instance.
     * @param folderId the folder spotify URI. You can pass {@code null} to refer to the root of the rootlist.
     * @return a new FolderDataLoader instance.
     */
    public FolderDataLoader create(String folderId) {
        // A provider that returns null fails here rather than later inside the loader.
        final RxResolver resolver = NullChecks.checkNotNull(resolverProvider.get(), 1);
        final ObjectMapperFactory mapperFactory = NullChecks.checkNotNull(mapperFactoryProvider.get(), 2);

        return new FolderDataLoader(resolver, mapperFactory, folderId);
    }
}
