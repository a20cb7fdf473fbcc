/*
 * Implements Func1 so each session query maps to a stream of pages. One call builds one
 * SearchRequest and feeds it to the online and offline resolvers. Either side's error becomes a
 * failure result, so neither stream ends in error. The combiner then merges the latest value of
 * each side.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineResults;

import rx.Observable;
import rx.functions.Func1;

/**
 * Searches one query: the online search (unless the session is offline) and the search among the
 * tracks kept offline run side by side, and OfflineSearchCombiner makes one page of the two as
 * their outcomes come in. An empty query gives the empty search page.
 */
public class SearchResultsLoader implements Func1<SessionQuery, Observable<HubsViewModel>> {
    private final OnlineSearchResolver onlineResolver;
    private final OfflineResultsResolver offlineResolver;
    private final OfflineSearchCombiner combiner;
    private final SearchViewFactory viewFactory;

    public SearchResultsLoader(Context context) {
        this(new OnlineSearchResolver(), new OfflineResultsResolver(), new SearchViewFactory(context));
    }

    SearchResultsLoader(OnlineSearchResolver onlineResolver, OfflineResultsResolver offlineResolver, SearchViewFactory viewFactory) {
        this.onlineResolver = Preconditions2.checkNotNull(onlineResolver);
        this.offlineResolver = Preconditions2.checkNotNull(offlineResolver);
        this.viewFactory = Preconditions2.checkNotNull(viewFactory);
        // The combiner gets this same view factory and its context, so merged pages and message
        // pages come from one factory.
        this.combiner = new OfflineSearchCombiner(viewFactory.context, viewFactory);
    }

    @Override
    public Observable<HubsViewModel> call(SessionQuery sessionQuery) {
        // Checked before any request is built, so an empty query starts no search and gives one
        // empty page.
        if (QueryUtils.isEmptyQuery(sessionQuery.drilldownQuery.text)) {
            return Observable.just(viewFactory.createEmpty());
        }
        final SearchRequest request = SearchRequest.create(sessionQuery);
        // startWith emits an empty result first, so combineLatest already has an online value and
        // can emit as soon as the offline side answers.
        Observable<SearchResult<HubsViewModel>> online = onlineResolver.search(request)
                .onErrorReturn(new Func1<Throwable, SearchResult<HubsViewModel>>() {
                    @Override
                    public SearchResult<HubsViewModel> call(Throwable error) {
                        // A failure is logged and passed on as a value carrying the query, so the
                        // merged stream keeps going and the combiner can still build a page.
                        Logger.error(error, "Online search failed for %s", request);
                        return SearchResult.failure(request.query, error);
                    }
                })
                .startWith(SearchResult.<HubsViewModel>empty());
        // OfflineResultsMapper gets both the offline request and the original request, and wraps
        // the resolved results as a SearchResult.
        Observable<SearchResult<OfflineResults>> offline = offlineResolver.resolver.resolve(request.toOfflineRequest())
                .map(new OfflineResultsMapper(request.toOfflineRequest(), request))
                .onErrorReturn(new Func1<Throwable, SearchResult<OfflineResults>>() {
                    @Override
                    public SearchResult<OfflineResults> call(Throwable error) {
                        // Offline errors are not logged, unlike online ones, but become failure
                        // results the same way.
                        return SearchResult.failure(request.query, error);
                    }
                });
        // combineLatest emits only once both sides have a value, so the first page waits just for
        // the offline answer. distinctUntilChanged drops a page equal to the one before it.
        return Observable.combineLatest(online, offline, combiner).distinctUntilChanged();
    }
}
