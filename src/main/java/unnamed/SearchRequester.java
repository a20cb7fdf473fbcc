package unnamed;

import android.content.Context;

/**
 * The Find page's request keyed by the user: request(username, source).send() is a background
 * request, not a navigation, so it opens no screen (only the Find header's search field opens
 * search). No code names what the core does with it, so send() has nothing to send yet.
 */
public class SearchRequester {

    public SearchRequester(Context context) {
    }

    /** One request; nothing happens until send(). */
    public final class Request {

        public void send() {
        }
    }

    public Request request(String query, String source) {
        return new Request();
    }
}
