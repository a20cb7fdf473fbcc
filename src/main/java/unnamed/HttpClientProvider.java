package unnamed;

import okhttp3.OkHttpClient;

/** The app's HTTP client for pages fetched straight from a web address (debug start pages). */
public class HttpClientProvider {

    public final OkHttpClient client;

    /** The app's client; the concerts web service is answered by its stand-in (stubs/). */
    public HttpClientProvider() {
        this(new OkHttpClient.Builder().addInterceptor(new com.spotify.cosmos.core.ConcertsCore()).build());
    }

    public HttpClientProvider(OkHttpClient client) {
        this.client = client;
    }
}
