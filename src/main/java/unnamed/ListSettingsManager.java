package unnamed;

/**
 * Hands a page the settings of its list: the store, and the repository of the list.
 */
public final class ListSettingsManager {
    public final ListSettingsStore store;
    public final ListSettingsRepository repository;

    public ListSettingsManager(ListSettingsStore store, ListSettingsRepository repository) {
        this.store = Preconditions3.checkNotNull(store, "store");
        this.repository = Preconditions3.checkNotNull(repository, "repository");
    }
}
