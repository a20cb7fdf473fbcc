/*
 * Stores results delivered by the search and redraws the list. Results are taken only while no
 * results for the current searchTerm are stored, so once they are, later deliveries are ignored; a
 * null delivery sets noResults.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;
import rx.functions.Action1;

final class SearchResultsHandler implements Action1<WebApiSearchResults> {
    private MessengerContentPickerFragment fragment;

    SearchResultsHandler(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(WebApiSearchResults webApiSearchResults) {
        WebApiSearchResults resultsObj = webApiSearchResults;
        if (fragment.searchResults == null ||
            !fragment.searchResults.getSearchTerm().equals(fragment.searchTerm)) {
            fragment.noResults = resultsObj == null;
            fragment.searchResults = resultsObj;
            // Non-empty results for the pending query put it in history and clear the pending
            // query.
            if (resultsObj != null && !resultsObj.isEmpty()) {
                if (resultsObj.getSearchTerm().equals(fragment.pendingQuery)) {
                    fragment.setPendingQuery(fragment.pendingQuery);
                }
            }
        }
        fragment.updateContent();
    }
}
