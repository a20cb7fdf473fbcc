package unnamed;

/**
 * Builds a new PlayerTrackLoader2 on every get(), pulling both modules from their providers at
 * that moment.
 */
public final class PlayerTrackLoaderFactory implements pqq<PlayerTrackLoader2> {
    private final qvv<AlbumResolverModule> resolverModuleProvider;
    private final qvv<QueueModule> queueModuleProvider;

    private PlayerTrackLoaderFactory(qvv<AlbumResolverModule> resolverModuleProvider, qvv<QueueModule> queueModuleProvider) {
        // Null providers are rejected only when assertions are enabled.
        assert resolverModuleProvider != null;
        this.resolverModuleProvider = resolverModuleProvider;
        assert queueModuleProvider != null;
        this.queueModuleProvider = queueModuleProvider;
    }

    public static pqq<PlayerTrackLoader2> create(qvv<AlbumResolverModule> resolverModuleProvider, qvv<QueueModule> queueModuleProvider) {
        return new PlayerTrackLoaderFactory(resolverModuleProvider, queueModuleProvider);
    }

    @Override
    public final PlayerTrackLoader2 get() {
        return new PlayerTrackLoader2(this.resolverModuleProvider.get(), this.queueModuleProvider.get());
    }
}
