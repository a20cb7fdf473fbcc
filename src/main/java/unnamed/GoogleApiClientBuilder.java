/*
 * Collects APIs with their options, then build creates a GoogleApiClient and gives it one client
 * per API. Every client is built on the main looper, shares a single ClientSettings made with
 * null, and gets null callbacks and listeners, then is stored under its API's client key.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a GoogleApiClient with the APIs added to it (each API's client made by its builder). */
public final class GoogleApiClientBuilder {
    private final Context context;
    /**
     * Keeps APIs in the order they were added; adding the same API again replaces its options but
     * keeps its place.
     */
    private final Map<Api<?>, Object> apis = new LinkedHashMap<>();

    public GoogleApiClientBuilder(Context context) {
        this.context = context;
    }

    public <O> GoogleApiClientBuilder addApi(Api<O> api, O options) {
        apis.put(api, options);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public GoogleApiClient build() {
        GoogleApiClient client = new GoogleApiClient(context);
        ClientSettings settings = new ClientSettings(null);
        for (Map.Entry<Api<?>, Object> entry : apis.entrySet()) {
            Api<?> api = entry.getKey();
            // Each API's builder makes its client here; the two trailing nulls mean no connection
            // callbacks or failure listener are passed.
            Client apiClient = api.getClientBuilder().buildClient(context, Looper.getMainLooper(), settings, entry.getValue(), null, null);
            client.putClient((GoogleApiClient.ClientKey) api.getClientKey(), apiClient);
        }
        return client;
    }
}
