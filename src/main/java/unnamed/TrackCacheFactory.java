/*
 * Dagger factory for the swipe card cache. create passes the capacity provider through
 * Preconditions3.checkNotNull, and each get reads the capacity and builds a new TrackCache of that
 * size.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the swipe screen's card cache with the given capacity. */
public final class TrackCacheFactory implements Factory<TrackCache> {
    private final Provider<Integer> capacityProvider;

    private TrackCacheFactory(Provider<Integer> capacityProvider) {
        this.capacityProvider = Preconditions3.checkNotNull(capacityProvider, "capacityProvider");
    }

    public static Factory<TrackCache> create(Provider<Integer> capacityProvider) {
        return new TrackCacheFactory(capacityProvider);
    }

    @Override
    public TrackCache get() {
        // The Integer is unboxed here, so a provider returning null throws a NullPointerException.
        // With TrackCacheHelper the capacity is 50 cards.
        return new TrackCache(capacityProvider.get());
    }
}
