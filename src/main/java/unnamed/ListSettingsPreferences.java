package unnamed;

import android.content.SharedPreferences;

/**
 * Where the list settings are kept between runs: the app's shared preferences, under the store.
 */
public final class ListSettingsPreferences {
    public final ListSettingsStore store;
    public final SharedPreferences preferences;

    public ListSettingsPreferences(ListSettingsStore store, SharedPreferences preferences) {
        this.store = Preconditions3.checkNotNull(store, "store");
        this.preferences = Preconditions3.checkNotNull(preferences, "preferences");
    }
}
