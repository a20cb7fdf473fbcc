package unnamed;

public final class ProvideCachedPlaylistOfflineMapperFactory implements pqq<CachedPlaylistOfflineMapper> {
    private static boolean assertionsDisabled;

    static {
        boolean z;
        if (!ProvideCachedPlaylistOfflineMapperFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The module is checked only when assertions are enabled, and it is never kept.
     */
    private ProvideCachedPlaylistOfflineMapperFactory(FragmentModule2 fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
    }

    @Override
    public final CachedPlaylistOfflineMapper get() {
        return pqu.a(new CachedPlaylistOfflineMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static pqq<CachedPlaylistOfflineMapper> create(FragmentModule2 fragmentModule) {
        return new ProvideCachedPlaylistOfflineMapperFactory(fragmentModule);
    }
}
