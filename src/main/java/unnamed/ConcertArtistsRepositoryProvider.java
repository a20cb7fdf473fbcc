/*
 * Dagger factory that builds a new ConcertArtistsRepository around the ConcertArtistsCache from
 * its provider on every get.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConcertArtistsRepositoryProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<ConcertArtistsCache> cache;

    static {
        boolean z;
        // True when assertions are off for this class, and then the constructor's null check is
        // skipped.
        if (!ConcertArtistsRepositoryProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ConcertArtistsRepositoryProvider(Provider<ConcertArtistsCache> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        } else {
            this.cache = provider;
        }
    }

    public static Factory<ConcertArtistsRepository> create(Provider<ConcertArtistsCache> provider) {
        return new ConcertArtistsRepositoryProvider(provider);
    }

    @Override
    public final Object get() {
        // A null provider accepted while assertions were off fails here with NullPointerException.
        return new ConcertArtistsRepository(this.cache.get());
    }
}
