package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

/**
 * Bundles the search pipeline's inputs. Every argument passes through ekz.a before it is stored.
 */
public final class SearchDependencies {
    public final rlh<SessionState> sessionStates;
    public final rlh<DrilldownQuery> queries;
    final SearchResultsLoader repository;
    public final SearchCache cache;
    final SearchViewFactory resources;

    SearchDependencies(final rlh<DrilldownQuery> queries, final rlh<SessionState> sessionStates, final SearchResultsLoader repository, final SearchCache cache, final SearchViewFactory resources) {
        this.sessionStates = (rlh<SessionState>) ekz.a((Object) sessionStates);
        this.queries = (rlh<DrilldownQuery>)ekz.a((Object)queries);
        this.repository = (SearchResultsLoader) ekz.a((Object) repository);
        this.cache = (SearchCache) ekz.a((Object) cache);
        this.resources = (SearchViewFactory)ekz.a((Object)resources);
    }
}
