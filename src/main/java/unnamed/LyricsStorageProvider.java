/*
 * Dagger factory that builds a new OfferFactory over the Cache from its provider each time get is
 * called.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LyricsStorageProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Cache<Object>> cache;
    private final Provider<Clock> clock;

    static {
        boolean z;
        // True when assertions are off for this class, and then the constructor's null checks are
        // skipped.
        if (!LyricsStorageProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private LyricsStorageProvider(Provider<Cache<Object>> cacheProvider, Provider<Clock> clockProvider) {
        // With assertions enabled, a null provider fails here with AssertionError; otherwise the
        // null is stored and fails in get with NullPointerException.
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

    public static Factory<OfferFactory> create(Provider<Cache<Object>> cacheProvider, Provider<Clock> clockProvider) {
        return new LyricsStorageProvider(cacheProvider, clockProvider);
    }

    @Override
    public final Object get() {
        Cache storage = (Cache) this.cache.get();
        this.clock.get();
        return new OfferFactory(storage);
    }
}
