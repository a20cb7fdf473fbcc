package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.Observable;

/**
 * Bundles the search pipeline's inputs. Every argument passes through ekz.a before it is stored.
 */
public final class SearchDependencies {
    public final Observable<SessionState> sessionStates;
    public final Observable<DrilldownQuery> queries;
    final SearchResultsLoader repository;
    public final SearchCache cache;
    final SearchViewFactory resources;

    SearchDependencies(final Observable<DrilldownQuery> queries, final Observable<SessionState> sessionStates, final SearchResultsLoader repository, final SearchCache cache, final SearchViewFactory resources) {
        this.sessionStates = (Observable<SessionState>) ekz.a((Object) sessionStates);
        this.queries = (Observable<DrilldownQuery>)ekz.a((Object)queries);
        this.repository = (SearchResultsLoader) ekz.a((Object) repository);
        this.cache = (SearchCache) ekz.a((Object) cache);
        this.resources = (SearchViewFactory)ekz.a((Object)resources);
    }
}
