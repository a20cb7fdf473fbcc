package unnamed;

/**
 * Builds a new ConcertArtistsCache around the cache on every get(). The cache takes only storage.
 */
public final class ConcertArtistsCacheProvider implements pqq<ConcertArtistsCache> {
    private static boolean assertionsDisabled;
    private final qvv<Cache<Object>> cache;
    private final qvv<Clock> clock;

    static {
        boolean z;
        if (!ConcertArtistsCacheProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ConcertArtistsCacheProvider(qvv<Cache<Object>> cacheProvider, qvv<Clock> clockProvider) {
        // Both null checks run only with assertions enabled. With them off, a null provider is
        // stored and throws NullPointerException on the first get().
        if (!assertionsDisabled && cacheProvider == null) {
            throw new AssertionError();
        }
        this.cache = cacheProvider;
        if (!assertionsDisabled && clockProvider == null) {
            throw new AssertionError();
        } else {
            this.clock = clockProvider;
        }
    }

    public static pqq<ConcertArtistsCache> create(qvv<Cache<Object>> cacheProvider, qvv<Clock> clockProvider) {
        return new ConcertArtistsCacheProvider(cacheProvider, clockProvider);
    }

    @Override
    public final Object get() {
        Cache storage = (Cache) this.cache.get();
        this.clock.get();
        return new ConcertArtistsCache(storage);
    }
}
