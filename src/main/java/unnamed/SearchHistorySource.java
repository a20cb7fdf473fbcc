package unnamed;

public interface SearchHistorySource
{
    /**
     * Each emitted view model reflects the current history list.
     */
    rlh<HubsViewModel> load();
}
