package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;

import rx.Observable;

/**
 * The web search of tracks, asked of the core (sp://search/v1/tracks/{query}?market=&limit=):
 * the tracks whose name, artists or album match the query.
 */
public class SearchApiClient {
    static final String TRACKS_URI = "sp://search/v1/tracks/";
    /** How many tracks one search asks for. */
    static final int LIMIT = 20;

    private final Context context;
    private final RxTypedResolver<WebApiSearchResults> resolver;

    public SearchApiClient(Context context) {
        this(context, ServiceLocator.get(RxResolver.class));
    }

    public SearchApiClient(Context context, RxResolver resolver) {
        this.context = context;
        this.resolver = new RxTypedResolver<WebApiSearchResults>(WebApiSearchResults.class, resolver);
    }

    /** One answer: the tracks found for term in the market (a two-letter country code, may be ""). */
    public Observable<WebApiSearchResults> search(String term, String market) {
        String uri = TRACKS_URI + Uri.encode(term) + "?market=" + Uri.encode(market == null ? "" : market) + "&limit=" + LIMIT;
        return resolver.resolve(new Request(Request.GET, uri)).take(1);
    }

    public Context getContext() {
        return context;
    }
}
