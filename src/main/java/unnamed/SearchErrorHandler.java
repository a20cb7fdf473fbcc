/*
 * Handles a failed search: unless results for the current searchTerm are already stored, the
 * stored results are cleared and noResults becomes true, so updateContent shows the error card for
 * a non-empty term.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;
import rx.functions.Action1;

final class SearchErrorHandler implements Action1<Throwable> {
    private MessengerContentPickerFragment fragment;

    SearchErrorHandler(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Throwable th) {
        WebApiSearchResults resultsObj = null;
        if (fragment.searchResults == null ||
            !fragment.searchResults.getSearchTerm().equals(fragment.searchTerm)) {
            fragment.noResults = resultsObj == null;
            fragment.searchResults = resultsObj;
            if (resultsObj != null && !resultsObj.isEmpty()) {
                if (resultsObj.getSearchTerm().equals(fragment.pendingQuery)) {
                    fragment.setPendingQuery(fragment.pendingQuery);
                }
            }
        }
        // The redraw also runs when the stored results were kept.
        fragment.updateContent();
    }
}
