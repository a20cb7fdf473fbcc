/*
 * Maps each offline results payload to a successful SearchResult for the request's query, and logs
 * the completed request along the way.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineResults;
import rx.functions.Func1;

final class OfflineResultsMapper implements Func1 {
    private Request request;
    private SearchRequest searchRequest;

    OfflineResultsMapper(final Request request, final SearchRequest searchRequest) {
        this.request = request;
        this.searchRequest = searchRequest;
    }

    @Override
    public final Object call(final Object o) {
        final OfflineResults offlineResults = (OfflineResults)o;
        Logger.log("%s completed", new Object[] { this.request.toString() });
        // The query is taken from the SearchRequest, not from the payload, so the result stays
        // tied to what was asked.
        return SearchResult.success(this.searchRequest.query, offlineResults);
    }
}
