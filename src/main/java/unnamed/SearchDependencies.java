/*
 * Holds the query and session streams, the results loader, the cache and the view factory as one
 * unit. SearchQueryMapper reads the loader and the view factory, which stay package-private, while
 * the streams and the cache are public.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.service.session.SessionState;
import rx.Observable;

/**
 * Bundles the search pipeline's inputs. Every argument passes through Preconditions.checkNotNull before it is stored.
 */
public final class SearchDependencies {
    public final Observable<SessionState> sessionStates;
    public final Observable<DrilldownQuery> queries;
    final SearchResultsLoader repository;
    public final SearchCache cache;
    final SearchViewFactory resources;

    /**
     * The parameters run queries first and session states second, the reverse of the first two
     * assignments. SearchDependenciesFactory passes them in this parameter order.
     */
    SearchDependencies(final Observable<DrilldownQuery> queries, final Observable<SessionState> sessionStates, final SearchResultsLoader repository, final SearchCache cache, final SearchViewFactory resources) {
        this.sessionStates = (Observable<SessionState>) Preconditions.checkNotNull((Object) sessionStates);
        this.queries = (Observable<DrilldownQuery>)Preconditions.checkNotNull((Object)queries);
        this.repository = (SearchResultsLoader) Preconditions.checkNotNull((Object) repository);
        this.cache = (SearchCache) Preconditions.checkNotNull((Object) cache);
        this.resources = (SearchViewFactory)Preconditions.checkNotNull((Object)resources);
    }
}
