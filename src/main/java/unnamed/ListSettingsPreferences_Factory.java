/*
 * Builds ListSettingsPreferences instances for injection. create takes a store provider and a
 * SharedPreferences provider, and each get draws one value from both and hands them to the
 * constructor, which checks each by name. Any sharing of the store or of the preferences object
 * across instances comes from how the providers are scoped, since this factory keeps no result.
 */
package unnamed;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new ListSettingsPreferences on every get(), from the current values of its providers. */
public final class ListSettingsPreferences_Factory implements Factory<ListSettingsPreferences> {
    private final Provider<ListSettingsStore> storeProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    private ListSettingsPreferences_Factory(Provider<ListSettingsStore> storeProvider, Provider<SharedPreferences> preferencesProvider) {
        this.storeProvider = Preconditions3.checkNotNull(storeProvider, "storeProvider");
        this.preferencesProvider = Preconditions3.checkNotNull(preferencesProvider, "preferencesProvider");
    }

    /**
     * The two providers differ in type, so they can't be passed in the wrong order.
     */
    public static Factory<ListSettingsPreferences> create(Provider<ListSettingsStore> storeProvider, Provider<SharedPreferences> preferencesProvider) {
        return new ListSettingsPreferences_Factory(storeProvider, preferencesProvider);
    }

    @Override
    public ListSettingsPreferences get() {
        return new ListSettingsPreferences(storeProvider.get(), preferencesProvider.get());
    }
}
