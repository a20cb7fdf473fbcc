/*
 * Turns two providers into a Factory for RecentlyPlayedSortController. create runs each provider
 * through Preconditions3.checkNotNull under its own name. get reads both providers at call time
 * and hands their values to the controller's constructor, which checks them again.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new RecentlyPlayedSortController on every get(), from the current values of its providers. */
public final class RecentlyPlayedSortController_Factory implements Factory<RecentlyPlayedSortController> {
    private final Provider<ListSettingsDefaults> defaultsProvider;
    private final Provider<ListSettingsManager> managerProvider;

    private RecentlyPlayedSortController_Factory(Provider<ListSettingsDefaults> defaultsProvider, Provider<ListSettingsManager> managerProvider) {
        this.defaultsProvider = Preconditions3.checkNotNull(defaultsProvider, "defaultsProvider");
        this.managerProvider = Preconditions3.checkNotNull(managerProvider, "managerProvider");
    }

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static Factory<RecentlyPlayedSortController> create(Provider<ListSettingsDefaults> defaultsProvider, Provider<ListSettingsManager> managerProvider) {
        return new RecentlyPlayedSortController_Factory(defaultsProvider, managerProvider);
    }

    @Override
    public RecentlyPlayedSortController get() {
        return new RecentlyPlayedSortController(defaultsProvider.get(), managerProvider.get());
    }
}
