/*
 * Turns a stream of query strings into view model results. Each query is combined with the latest
 * session state, and the pairs run through a matching operator built from the results loader and a
 * SuggestionMatcher.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.service.session.SessionState;
import rx.Observable;

public final class SearchResultsProvider {
    private final Observable<SessionState> sessionStates;
    private final SearchResultsLoader mapper;
    private final SuggestionMatcher matcher;

    public SearchResultsProvider(final Observable<SessionState> sessionStates, final SearchResultsLoader loader) {
        this.sessionStates = Preconditions.checkNotNull(sessionStates);
        this.mapper = Preconditions.checkNotNull(loader);
        this.matcher = new SuggestionMatcher();
    }

    public final Observable<HubsViewModel> loadResults(final Observable<String> queries) {
        // combineLatest emits nothing until both queries and session states have each produced at
        // least one value.
        return Observable.combineLatest(queries, this.sessionStates, new SessionQueryCombiner()).lift(new MatchingSearchOperator(this.mapper, this.matcher));
    }
}
