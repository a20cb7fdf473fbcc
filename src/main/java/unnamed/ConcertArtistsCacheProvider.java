/*
 * Dagger factory that builds a new ConcertArtistsCache over the Cache from its provider each time
 * get is called.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConcertArtistsCacheProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Cache<Object>> cache;
    private final Provider<Clock> clock;

    static {
        // The flag is true when assertions are off for this class, and then the constructor's null
        // checks are skipped.
        boolean z;
        if (!ConcertArtistsCacheProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ConcertArtistsCacheProvider(Provider<Cache<Object>> cacheProvider, Provider<Clock> clockProvider) {
        // With assertions enabled, a null provider fails here with AssertionError; otherwise it is
        // stored and fails only when get dereferences it.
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

    public static Factory<ConcertArtistsCache> create(Provider<Cache<Object>> cacheProvider, Provider<Clock> clockProvider) {
        return new ConcertArtistsCacheProvider(cacheProvider, clockProvider);
    }

    @Override
    public final Object get() {
        Cache storage = (Cache) this.cache.get();
        this.clock.get();
        return new ConcertArtistsCache(storage);
    }
}
