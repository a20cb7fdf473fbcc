/*
 * Wraps each resolved hubs view model in a successful SearchResult for the request's query, and
 * logs that the request completed.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Request;
import rx.functions.Func1;

final class OnlineSearchResultMapper implements Func1 {
    private Request request;
    private SearchRequest searchRequest;

    OnlineSearchResultMapper(final Request request, final SearchRequest searchRequest) {
        this.request = request;
        this.searchRequest = searchRequest;
    }

    @Override
    public final Object call(final Object o) {
        // The cast expects the resolver to emit HubsViewModel instances; any other type throws
        // ClassCastException.
        final HubsViewModel hubsViewModel = (HubsViewModel)o;
        Logger.log("%s completed", new Object[] { this.request.toString() });
        return SearchResult.success(this.searchRequest.query, hubsViewModel);
    }
}
