/*
 * Builds ListSettingsManager instances for injection. create wraps a store provider and a
 * repository provider, and get asks each for one value and passes the pair to the manager's
 * constructor, which checks them again by name. The factory caches nothing, so whether two
 * managers share a store or repository is up to the providers it was given.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new ListSettingsManager on every get(), from the current values of its providers. */
public final class ListSettingsManager_Factory implements Factory<ListSettingsManager> {
    private final Provider<ListSettingsStore> storeProvider;
    private final Provider<ListSettingsRepository> repositoryProvider;

    /**
     * Private, so create is the only way to build one.
     */
    private ListSettingsManager_Factory(Provider<ListSettingsStore> storeProvider, Provider<ListSettingsRepository> repositoryProvider) {
        this.storeProvider = Preconditions3.checkNotNull(storeProvider, "storeProvider");
        this.repositoryProvider = Preconditions3.checkNotNull(repositoryProvider, "repositoryProvider");
    }

    public static Factory<ListSettingsManager> create(Provider<ListSettingsStore> storeProvider, Provider<ListSettingsRepository> repositoryProvider) {
        return new ListSettingsManager_Factory(storeProvider, repositoryProvider);
    }

    @Override
    public ListSettingsManager get() {
        // The store is asked for before the repository, following the constructor's parameter
        // order.
        return new ListSettingsManager(storeProvider.get(), repositoryProvider.get());
    }
}
