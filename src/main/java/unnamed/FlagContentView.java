package unnamed;

/**
 * The search screen under the navigation experiment (ExperimentFlags): the same content; the
 * experiment's navigation handler decides where a picked hub item leads.
 */
public final class FlagContentView extends SearchContentView {
    FlagContentView(SearchResultsProvider resultsProvider, SearchHistorySource historySource,
            RemoveRecentSearchHandler removeRecentSearchHandler, ClearRecentsHandler clearRecentsHandler) {
        super(resultsProvider, historySource, removeRecentSearchHandler, clearRecentsHandler);
    }
}
