package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

public final class SearchResultsProvider {
    private final rlh<SessionState> sessionStates;
    private final SearchResultsLoader mapper;
    private final SuggestionMatcher matcher;

    public SearchResultsProvider(final rlh<SessionState> sessionStates, final SearchResultsLoader loader) {
        this.sessionStates = ekz.a(sessionStates);
        this.mapper = ekz.a(loader);
        this.matcher = new SuggestionMatcher();
    }

    /**
     * Pairs each query with a session state as a SessionQuery. MatchingSearchOperator then applies
     * the matcher and loader to it.
     */
    public final rlh<HubsViewModel> loadResults(final rlh<String> queries) {
        return rlh.a(queries, this.sessionStates, new SessionQueryCombiner()).a(new MatchingSearchOperator(this.mapper, this.matcher));
    }
}
