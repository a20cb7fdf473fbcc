/*
 * Creates a new PlayerTrackLoader2 on each get as a Dagger factory, reading the album resolver and
 * queue modules from their providers. The asserts guard those providers only when assertions are
 * enabled.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerTrackLoaderFactory implements Factory<PlayerTrackLoader2> {
    private final Provider<AlbumResolverModule> resolverModuleProvider;
    private final Provider<QueueModule> queueModuleProvider;

    private PlayerTrackLoaderFactory(Provider<AlbumResolverModule> resolverModuleProvider, Provider<QueueModule> queueModuleProvider) {
        assert resolverModuleProvider != null;
        this.resolverModuleProvider = resolverModuleProvider;
        assert queueModuleProvider != null;
        this.queueModuleProvider = queueModuleProvider;
    }

    public static Factory<PlayerTrackLoader2> create(Provider<AlbumResolverModule> resolverModuleProvider, Provider<QueueModule> queueModuleProvider) {
        return new PlayerTrackLoaderFactory(resolverModuleProvider, queueModuleProvider);
    }

    @Override
    public final PlayerTrackLoader2 get() {
        // Whether loaders share their modules depends on the providers passed to create, not on
        // this factory.
        return new PlayerTrackLoader2(this.resolverModuleProvider.get(), this.queueModuleProvider.get());
    }
}
