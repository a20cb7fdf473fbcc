/*
 * Builds a SwipeTrackStore from six providers, each called anew on every get(). The store's
 * constructor loads the saved likes into the ratings map and registers an onDestroy listener with
 * the CellTracker, so every get() does both of those as well.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the ratings store of a swipe screen. */
public final class SwipeTracksBinderFactory implements Factory<SwipeTrackStore> {
    private final Provider<Map<String, Boolean>> ratingsProvider;
    private final Provider<TrackCache> cacheProvider;
    private final Provider<SwipeTrackSource> lookupProvider;
    /**
     * Unboxed into the store's int parameter, so a null from this provider throws
     * NullPointerException in get().
     */
    private final Provider<Integer> likesNeededProvider;
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<CellTracker> lifecycleProvider;

    private SwipeTracksBinderFactory(Provider<Map<String, Boolean>> ratingsProvider, Provider<TrackCache> cacheProvider,
            Provider<SwipeTrackSource> lookupProvider, Provider<Integer> likesNeededProvider,
            Provider<PreferencesStore> preferencesProvider, Provider<CellTracker> lifecycleProvider) {
        this.ratingsProvider = ratingsProvider;
        this.cacheProvider = cacheProvider;
        this.lookupProvider = lookupProvider;
        this.likesNeededProvider = likesNeededProvider;
        this.preferencesProvider = preferencesProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    /** The cache's capacity is already in the cache; the graph passes its provider along. */
    public static Factory<SwipeTrackStore> create(Provider<Map<String, Boolean>> ratingsProvider, Provider<TrackCache> cacheProvider,
            Provider<SwipeTrackSource> lookupProvider, Provider<Integer> capacityProvider, Provider<Integer> likesNeededProvider,
            Provider<PreferencesStore> preferencesProvider, Provider<CellTracker> lifecycleProvider) {
        // The capacity provider sits between lookup and likesNeeded in create's parameters but is
        // not passed on. The constructor's list is therefore create's list minus that one
        // argument, and the two orders must be kept in step when either is changed.
        return new SwipeTracksBinderFactory(ratingsProvider, cacheProvider, lookupProvider, likesNeededProvider,
                preferencesProvider, lifecycleProvider);
    }

    @Override
    public SwipeTrackStore get() {
        return new SwipeTrackStore(ratingsProvider.get(), cacheProvider.get(), lookupProvider.get(), likesNeededProvider.get(),
                preferencesProvider.get(), lifecycleProvider.get());
    }
}
