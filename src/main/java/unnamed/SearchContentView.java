package unnamed;

import android.app.Activity;

/**
 * What the search screen shows and does, as its graph picks it for the screen's arguments and flags
 * (SearchContentViewFactory): the results of a query, the history shown for an empty query, the
 * handlers of the history's "remove" and "clear" commands, and how an opened result is opened.
 */
public abstract class SearchContentView {
    final SearchResultsProvider resultsProvider;
    final SearchHistorySource historySource;
    final RemoveRecentSearchHandler removeRecentSearchHandler;
    final ClearRecentsHandler clearRecentsHandler;

    SearchContentView(SearchResultsProvider resultsProvider, SearchHistorySource historySource,
            RemoveRecentSearchHandler removeRecentSearchHandler, ClearRecentsHandler clearRecentsHandler) {
        this.resultsProvider = Preconditions2.checkNotNull(resultsProvider);
        this.historySource = Preconditions2.checkNotNull(historySource);
        this.removeRecentSearchHandler = Preconditions2.checkNotNull(removeRecentSearchHandler);
        this.clearRecentsHandler = Preconditions2.checkNotNull(clearRecentsHandler);
    }

    /** The search history of the core, shown with the screen's history page and empty page. */
    static SearchHistorySource history(HistoryViewModelMapper mapper, SearchViewFactory viewFactory) {
        return new SearchHistoryLoader(new SearchHistoryStore(), mapper, viewFactory);
    }

    /**
     * Opens the result uri (titled title) that the user picked on activity's search screen. False
     * when the screen opens it itself, as a link.
     */
    boolean open(Activity activity, String uri, String title) {
        return false;
    }
}
