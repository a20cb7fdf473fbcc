package unnamed;

/** The recently played list's result handling; the list component fills its members. */
public class ResultEvent {
    public RecentlyPlayedPresenter presenter;
    public PageViewLogger pageViewLogger;
    public RecentlyPlayedSortController sortController;
}
