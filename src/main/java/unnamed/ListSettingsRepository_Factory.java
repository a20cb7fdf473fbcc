/*
 * Builds ListSettingsRepository instances for injection from three providers: the store, the
 * preferences wrapper and a plain string that becomes the repository's listUri. create only stores
 * the providers; get draws from all three at call time and passes them in constructor order.
 * Because the list URI comes through a Provider<String>, it is read again on each get rather than
 * fixed when the factory is made.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new ListSettingsRepository on every get(), from the current values of its providers. */
public final class ListSettingsRepository_Factory implements Factory<ListSettingsRepository> {
    private final Provider<ListSettingsStore> storeProvider;
    private final Provider<ListSettingsPreferences> preferencesProvider;
    private final Provider<String> listUriProvider;

    private ListSettingsRepository_Factory(Provider<ListSettingsStore> storeProvider, Provider<ListSettingsPreferences> preferencesProvider, Provider<String> listUriProvider) {
        this.storeProvider = Preconditions3.checkNotNull(storeProvider, "storeProvider");
        this.preferencesProvider = Preconditions3.checkNotNull(preferencesProvider, "preferencesProvider");
        this.listUriProvider = Preconditions3.checkNotNull(listUriProvider, "listUriProvider");
    }

    /**
     * listUriProvider is typed only as Provider<String>, so any string binding the component
     * supplies here becomes the list URI.
     */
    public static Factory<ListSettingsRepository> create(Provider<ListSettingsStore> storeProvider, Provider<ListSettingsPreferences> preferencesProvider, Provider<String> listUriProvider) {
        return new ListSettingsRepository_Factory(storeProvider, preferencesProvider, listUriProvider);
    }

    @Override
    public ListSettingsRepository get() {
        // Each call draws fresh values, so two repositories may hold different URIs if the string
        // provider changes what it returns.
        return new ListSettingsRepository(storeProvider.get(), preferencesProvider.get(), listUriProvider.get());
    }
}
