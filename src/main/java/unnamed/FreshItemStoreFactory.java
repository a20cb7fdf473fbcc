/*
 * Dagger factory creating a new FreshItemStore on each get() from a FreshItemCache obtained from
 * its provider at call time. Null providers are rejected only when assertions are enabled for this
 * class.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreshItemStoreFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<FreshItemCache> freshCacheProvider;
    private final Provider<Clock> clockProvider;

    static {
        // Computed once at class load; with assertions disabled, the constructor accepts null
        // providers.
        boolean disabled = !FreshItemStoreFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private FreshItemStoreFactory(Provider<FreshItemCache> freshCacheProvider,
                                  Provider<Clock> clockProvider) {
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

    public static Factory<FreshItemStore> create(Provider<FreshItemCache> freshCacheProvider,
                                                 Provider<Clock> clockProvider) {
        // Static entry point for the injection framework, since the constructor is private.
        return new FreshItemStoreFactory(freshCacheProvider, clockProvider);
    }

    @Override
    public final Object get() {
        FreshItemCache freshCache = this.freshCacheProvider.get();
        this.clockProvider.get();
        return new FreshItemStore(freshCache);
    }
}
