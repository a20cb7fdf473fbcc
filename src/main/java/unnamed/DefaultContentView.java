package unnamed;

/** The search screen as it usually is: results, the history for an empty query, results opened as links. */
public final class DefaultContentView extends SearchContentView {
    DefaultContentView(SearchResultsProvider resultsProvider, SearchHistorySource historySource,
            RemoveRecentSearchHandler removeRecentSearchHandler, ClearRecentsHandler clearRecentsHandler) {
        super(resultsProvider, historySource, removeRecentSearchHandler, clearRecentsHandler);
    }
}
