package unnamed;

import okhttp3.OkHttpClient;

/** The app's HTTP client for pages fetched straight from a web address (debug start pages). */
public class HttpClientProvider {

    public final OkHttpClient client;

    public HttpClientProvider() {
        this(new OkHttpClient());
    }

    public HttpClientProvider(OkHttpClient client) {
        this.client = client;
    }
}
