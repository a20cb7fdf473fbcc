package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

/** A query as it is searched: the query, the session state it is searched in, and the result limit. */
public final class SessionQuery {
    public static final int DEFAULT_LIMIT = 20;

    public final DrilldownQuery drilldownQuery;
    public final SessionState sessionState;
    public final int limit;

    public SessionQuery(DrilldownQuery drilldownQuery, SessionState sessionState, int limit) {
        this.drilldownQuery = Preconditions2.checkNotNull(drilldownQuery);
        this.sessionState = Preconditions2.checkNotNull(sessionState);
        this.limit = limit;
    }

    /** A query in the drill-down named drilldown ("" for all of search) with the default limit. */
    public SessionQuery(String drilldown, String text, SessionState sessionState) {
        this(DrilldownQuery.create(drilldown, text), sessionState, DEFAULT_LIMIT);
    }

    @Override
    public String toString() {
        return "SessionQuery{" + drilldownQuery + ", online=" + sessionState.isOnline() + ", limit=" + limit + "}";
    }
}
