/*
 * Turns a SearchRequest into a stream of online search results. Offline requests get one empty
 * result at once. Other requests are resolved as a typed hubs view model and mapped to a success
 * result for the request's query.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

final class OnlineSearchResolver {
    private final RxTypedResolver<HubsJsonViewModel> resolver;

    OnlineSearchResolver() {
        this(new RxTypedResolver<HubsJsonViewModel>(HubsJsonViewModel.class, ServiceLocator.resolve(RxResolver.class)));
    }

    private OnlineSearchResolver(final RxTypedResolver<HubsJsonViewModel> resolver) {
        this.resolver = Preconditions.checkNotNull(resolver);
    }

    public final Observable<SearchResult<HubsViewModel>> search(final SearchRequest searchRequest) {
        Observable<SearchResult<HubsViewModel>> results;
        if (searchRequest.offline) {
            // No network request is made here: one empty result is emitted synchronously and the
            // stream then completes.
            results = (Observable)ScalarSynchronousObservable.create(SearchResult.empty());
        }
        else {
            final Request request = searchRequest.toRequest();
            Logger.log("Trying to resolve online search request: %s", new Object[] { request.toString() });
            // toRequest is called twice, once for the logged request and once for the resolved
            // one. The mapper keeps the first so it can log completion.
            results = (Observable<SearchResult<HubsViewModel>>)this.resolver.resolve(searchRequest.toRequest()).map(new OnlineSearchResultMapper(request, searchRequest));
        }
        return results;
    }
}
