package unnamed;

/**
 * The settings of one list (the list's URI, from the page's arguments), read and written through the
 * store and its preferences.
 */
public final class ListSettingsRepository {
    public final ListSettingsStore store;
    public final ListSettingsPreferences preferences;
    public final String listUri;

    public ListSettingsRepository(ListSettingsStore store, ListSettingsPreferences preferences, String listUri) {
        this.store = Preconditions3.checkNotNull(store, "store");
        this.preferences = Preconditions3.checkNotNull(preferences, "preferences");
        this.listUri = Preconditions3.checkNotNull(listUri, "listUri");
    }
}
