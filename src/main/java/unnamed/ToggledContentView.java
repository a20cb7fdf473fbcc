/*
 * A search content view for radio search whose open hands the picked result's URI and title to the
 * station starter. The starter is checked for null at construction, and open always reports the
 * pick as handled.
 */
package unnamed;

import android.app.Activity;

/** The radio search: a picked result starts its station (and opens the station's page). */
public final class ToggledContentView extends SearchContentView {
    private final StationStarter stationStarter;

    ToggledContentView(SearchResultsProvider resultsProvider, SearchHistorySource historySource,
            RemoveRecentSearchHandler removeRecentSearchHandler, ClearRecentsHandler clearRecentsHandler,
            StationStarter stationStarter) {
        super(resultsProvider, historySource, removeRecentSearchHandler, clearRecentsHandler);
        this.stationStarter = Preconditions2.checkNotNull(stationStarter);
    }

    @Override
    boolean open(Activity activity, String uri, String title) {
        stationStarter.startStation(uri, title);
        return true;
    }
}
