/*
 * Turns each accepted query into a search request using the session's market. searchTerm is set
 * before the request starts so the result handlers compare deliveries against it, and the loading
 * indicator is scheduled with a delay of 1000.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;
import com.spotify.mobile.android.spotlets.share.messenger.util.MessengerUtil;
import rx.Observable;
import rx.functions.Func1;

final class SearchTermToResultsMapper implements Func1<String, Observable<WebApiSearchResults>> {
    private MessengerContentPickerFragment fragment;

    SearchTermToResultsMapper(MessengerContentPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Observable<WebApiSearchResults> call(String term) {
        fragment.searchTerm = term;
        fragment.showLoadingIndicator(1000);
        return MessengerUtil.search(new SearchApiClient(fragment.getActivity()), term, fragment.searchMarket);
    }
}
