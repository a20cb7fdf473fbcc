package unnamed;

/**
 * Builds a FreshItemStore from the provided FreshItemCache on every get.
 */
public final class FreshItemStoreFactory implements Factory<FreshItemStore> {
    private static boolean assertionsDisabled;
    private final Provider2<FreshItemCache> freshCacheProvider;
    private final Provider2<Clock> clockProvider;

    static {
        // The null checks in the constructor run only when assertions are enabled for this class.
        boolean disabled = !FreshItemStoreFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private FreshItemStoreFactory(Provider2<FreshItemCache> freshCacheProvider,
                                  Provider2<Clock> clockProvider) {
        if (!assertionsDisabled && freshCacheProvider == null) {
            throw new AssertionError();
        } else {
            this.freshCacheProvider = freshCacheProvider;
            if (!assertionsDisabled && clockProvider == null) {
                throw new AssertionError();
            } else {
                this.clockProvider = clockProvider;
            }
        }
    }

    /**
     * Both providers must be non-null when assertions are on.
     */
    public static Factory<FreshItemStore> create(Provider2<FreshItemCache> freshCacheProvider,
                                                 Provider2<Clock> clockProvider) {
        return new FreshItemStoreFactory(freshCacheProvider, clockProvider);
    }

    @Override
    public final Object get() {
        FreshItemCache freshCache = (FreshItemCache) this.freshCacheProvider.get();
        this.clockProvider.get();
        return new FreshItemStore(freshCache);
    }
}
