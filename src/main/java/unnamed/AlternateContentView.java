package unnamed;

/**
 * The search screen when album navigation is on but picked albums are not navigated to: its
 * history is AlternativeHistoryLoader's (shown as soon as the store reports it).
 */
public final class AlternateContentView extends SearchContentView {
    AlternateContentView(SearchResultsProvider resultsProvider, SearchHistorySource historySource,
            RemoveRecentSearchHandler removeRecentSearchHandler, ClearRecentsHandler clearRecentsHandler) {
        super(resultsProvider, historySource, removeRecentSearchHandler, clearRecentsHandler);
    }
}
