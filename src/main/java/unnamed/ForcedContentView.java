package unnamed;

/**
 * The search screen of an opener that wants it closed once a result is picked ("close on click"):
 * the picked result is opened as a link, whose screen takes the search screen's place.
 */
public final class ForcedContentView extends SearchContentView {
    ForcedContentView(SearchResultsProvider resultsProvider, SearchHistorySource historySource,
            RemoveRecentSearchHandler removeRecentSearchHandler, ClearRecentsHandler clearRecentsHandler) {
        super(resultsProvider, historySource, removeRecentSearchHandler, clearRecentsHandler);
    }
}
