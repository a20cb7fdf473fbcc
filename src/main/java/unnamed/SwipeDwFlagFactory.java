/*
 * Decides whether the swipe feature is on by combining a stored boolean from the injected Cache
 * with a rollout flag from the injected Flags. Both are read on every get, so the answer reflects
 * their current values.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.swipedw.SwipeDiscoverWeeklyActivity;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SwipeDwFlagFactory implements Factory<Boolean> {
    /**
     * When assertions are disabled this is true, and the constructor skips its null checks.
     */
    private static boolean assertionsDisabled = !SwipeDwFlagFactory.class.desiredAssertionStatus();
    private final Provider<Cache<Object>> cacheProvider;
    private final Provider<Flags> flagsProvider;

    private SwipeDwFlagFactory(Provider<Cache<Object>> cacheProvider, Provider<Flags> flagsProvider) {
        if (assertionsDisabled || cacheProvider != null) {
            this.cacheProvider = cacheProvider;
            if (assertionsDisabled || flagsProvider != null) {
                this.flagsProvider = flagsProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Boolean> create(Provider<Cache<Object>> cacheProvider, Provider<Flags> flagsProvider) {
        return new SwipeDwFlagFactory(cacheProvider, flagsProvider);
    }

    @Override
    public final Boolean get() {
        // Starts true and can only be cleared, so both tests must pass to keep it.
        boolean enabled = true;
        Cache cache = (Cache) this.cacheProvider.get();
        Flags flags = this.flagsProvider.get();
        // Enabled only when the stored setting is on and the rollout flag allows it.
        if (!cache.getBoolean(SwipeDiscoverWeeklyActivity.ENABLED_KEY, false) || !RolloutFlag.CHECKER.isEnabled(flags.get(FeatureFlagKeys.SWIPE_DISCOVER_WEEKLY))) {
            // Because of short-circuiting, a false or missing cache value decides the result
            // before the rollout flag is consulted. For example, a cached true with the rollout
            // off still gives false.
            enabled = false;
        }
        return Preconditions3.checkNotNull(Boolean.valueOf(enabled), "Cannot return null from a non-@Nullable @Provides method");
    }
}
