package unnamed;

import android.content.Context;

/** Starts a search: request(query, source).send() opens the search screen for the query. */
public class SearchRequester {
    private final Context context;

    public SearchRequester(Context context) {
        this.context = context;
    }

    /** One search request; nothing happens until send(). */
    public final class Request {
        final String query;
        final String source;

        Request(String query, String source) {
            this.query = query;
            this.source = source;
        }

        public void send() {
            context.startActivity(IntentFactory2.create(context, com.spotify.music.libs.viewuri.ViewUri.SCHEME + "search:" + android.net.Uri.encode(query)).intent);
        }
    }

    public Request request(String query, String source) {
        return new Request(query, source);
    }
}
