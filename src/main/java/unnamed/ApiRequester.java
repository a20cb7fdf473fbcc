/*
 * Builds a GET URL from one host plus path and query, resolves it through RxResolver and, on a 5xx
 * answer or an error, calls itself with the next host index until the list runs out.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Makes web API requests (GET path with query parameters) through the cosmos router. Each host is
 * tried in turn while the answer is a server error (5xx) or the request fails; the callback gets
 * the status and body of the last answer, or the failure.
 */
public final class ApiRequester {

    private final List<String> hosts = new ArrayList<>();
    private final RxResolver resolver;

    ApiRequester(RxResolver resolver, String... hosts) {
        this.resolver = resolver;
        for (String host : hosts) {
            // Nulls and repeats are dropped, so the three equal defaults leave one host and
            // nothing is retried.
            if (host != null && !this.hosts.contains(host)) {
                this.hosts.add(host);
            }
        }
    }

    public static ApiRequester create(Context context, String primary, String secondary, String tertiary) {
        return new ApiRequester(ServiceLocator.get(RxResolver.class), primary, secondary, tertiary);
    }

    public void request(String path, Map<String, String> query, StringCallback callback) {
        request(0, path, query, callback);
    }

    void request(final int hostIndex, final String path, final Map<String, String> query, final StringCallback callback) {
        // An empty host list throws here at index 0; the path is joined to the host as plain text.
        Uri.Builder builder = Uri.parse(hosts.get(hostIndex) + path).buildUpon();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // first() keeps only the first response; a resolve that completes with none raises an
        // error and takes the failure branch.
        resolver.resolve(new Request(Request.GET, builder.build().toString())).first().subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                // The last host's 5xx is passed on as is: hosts a and b answering 503 then 502 end
                // in onResult(502, body).
                if (response.getStatus() >= 500 && hostIndex + 1 < hosts.size()) {
                    request(hostIndex + 1, path, query, callback);
                } else {
                    callback.onResult(response.getStatus(), response.getBodyString());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (hostIndex + 1 < hosts.size()) {
                    request(hostIndex + 1, path, query, callback);
                } else {
                    callback.onFailure(error, error.getMessage());
                }
            }
        });
    }
}
