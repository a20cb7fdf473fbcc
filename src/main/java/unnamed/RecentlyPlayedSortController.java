package unnamed;

/**
 * The sort order of the recently played list: the list's settings, or the defaults while it has none.
 */
public final class RecentlyPlayedSortController {
    public final ListSettingsDefaults defaults;
    public final ListSettingsManager manager;

    public RecentlyPlayedSortController(ListSettingsDefaults defaults, ListSettingsManager manager) {
        this.defaults = Preconditions3.checkNotNull(defaults, "defaults");
        this.manager = Preconditions3.checkNotNull(manager, "manager");
    }
}
