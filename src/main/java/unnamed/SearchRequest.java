package unnamed;

import android.net.Uri;

import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.RequestBuilder;

/**
 * One search as it is sent to the core: the query, the drill-down it is limited to, how many
 * results per kind, and whether only what is kept offline can be searched (no connection).
 */
public final class SearchRequest {
    static final String ONLINE_URI = "hm://searchview/v1/search/";
    static final String OFFLINE_URI = "sp://search/v1/offline/";

    public final String query;
    public final String drilldown;
    public final int limit;
    public final boolean offline;

    public SearchRequest(String query, String drilldown, int limit, boolean offline) {
        this.query = query == null ? "" : query;
        this.drilldown = drilldown == null ? "" : drilldown;
        this.limit = limit;
        this.offline = offline;
    }

    /** The request for sessionQuery: offline when its session is not online. */
    public static SearchRequest create(SessionQuery sessionQuery) {
        return new SearchRequest(sessionQuery.drilldownQuery.text, sessionQuery.drilldownQuery.drilldown,
                sessionQuery.limit, !sessionQuery.sessionState.isOnline());
    }

    /** The online search (hubs page of results). */
    public Request toRequest() {
        Uri.Builder uri = Uri.parse(ONLINE_URI + Uri.encode(query)).buildUpon();
        if (!drilldown.isEmpty()) {
            uri.appendQueryParameter("drilldown", drilldown);
        }
        uri.appendQueryParameter("limit", String.valueOf(limit));
        return RequestBuilder.get(uri.build().toString()).build();
    }

    /** The search among the tracks kept offline. */
    public Request toOfflineRequest() {
        return RequestBuilder.get(OFFLINE_URI + Uri.encode(query)).build();
    }

    @Override
    public String toString() {
        return "SearchRequest{query=" + query + ", drilldown=" + drilldown + ", offline=" + offline + "}";
    }
}
