/*
 * Creates an OfflineWebCache from a CacheFolderProvider and a WebClient, fetching both from their
 * providers. Each get() call builds a new cache object whose folder name and max age start at
 * their defaults.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineWebCacheFactory implements Factory<OfflineWebCache> {
    /**
     * Inverse of desiredAssertionStatus; when true, the null checks in the constructor are
     * skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<CacheFolderProvider> cacheFolderProvider;
    private final Provider<WebClient> networkProvider;

    static {
        boolean z;
        if (OfflineWebCacheFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private OfflineWebCacheFactory(Provider<CacheFolderProvider> cacheFolderProvider, Provider<WebClient> networkProvider) {
        if (!assertionsDisabled && cacheFolderProvider == null) {
            throw new AssertionError();
        }
        this.cacheFolderProvider = cacheFolderProvider;
        if (!assertionsDisabled && networkProvider == null) {
            throw new AssertionError();
        }
        this.networkProvider = networkProvider;
    }

    public static Factory<OfflineWebCache> create(Provider<CacheFolderProvider> cacheFolderProvider, Provider<WebClient> networkProvider) {
        return new OfflineWebCacheFactory(cacheFolderProvider, networkProvider);
    }

    /**
     * A null value from either provider fails at checkNotNull in the OfflineWebCache constructor.
     */
    @Override
    public OfflineWebCache get() {
        return new OfflineWebCache(this.cacheFolderProvider.get(), this.networkProvider.get());
    }
}
