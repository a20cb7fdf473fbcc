package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;

/**
 * The radio client: requests to the radio service's endpoints (relative to the config's base
 * URI) through the app's cosmos resolver, with the config's timeout and retries.
 */
public final class RadioHttpClient {
    private final RadioConfig config;

    public RadioHttpClient(RadioConfig config) {
        this.config = config;
    }

    public final RadioConfig getConfig() {
        return this.config;
    }

    private Observable<Response> send(Request request) {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        return resolver.resolve(request)
                .timeout(this.config.timeoutMillis, TimeUnit.MILLISECONDS)
                .retry(this.config.retries);
    }

    public final Observable<Response> get(String path) {
        return send(new Request(Request.GET, this.config.baseUri + path));
    }

    public final Observable<Response> post(String path, JSONObject body) {
        return send(new Request(Request.POST, this.config.baseUri + path, Collections.<String, String>emptyMap(),
                body.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
