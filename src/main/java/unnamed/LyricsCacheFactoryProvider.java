/*
 * Makes a fresh LyricsCacheFactory on each get(), over the OfferFactory the wrapped provider
 * returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the store of the behind-the-lyrics tracks over the cache that OfferFactory reads. */
public final class LyricsCacheFactoryProvider implements Factory<LyricsCacheFactory> {
    private final Provider<OfferFactory> storageProvider;

    private LyricsCacheFactoryProvider(Provider<OfferFactory> storageProvider) {
        this.storageProvider = storageProvider;
    }

    public static Factory<LyricsCacheFactory> create(Provider<OfferFactory> storageProvider) {
        // The provider itself is checked when this factory is made, not when get() first runs.
        return new LyricsCacheFactoryProvider(Preconditions2.checkNotNull(storageProvider));
    }

    @Override
    public LyricsCacheFactory get() {
        return new LyricsCacheFactory(this.storageProvider.get());
    }
}
