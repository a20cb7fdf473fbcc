/*
 * Subscribes through the app's RxResolver to the core's product-state values and maps each
 * response into a new string-to-string map. Each call to values() issues its own SUB request, so
 * the observable emits the current state and then emits again for each later response.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/** The user's product state (product type, catalogue, ads, …) as the core reports it. */
public final class ProductStateHolder {
    private static final String VALUES = "sp://product-state/v1/values";
    private final Context context;
    private final ObjectMapper mapper = new ObjectMapper();

    public ProductStateHolder(Context context) {
        this.context = context;
    }

    /** The product state values, now and after each change. */
    public Observable<Map<String, String>> values() {
        return ServiceLocator.get(RxResolver.class).resolve(new Request(Request.SUB, VALUES)).map(new Func1<Response, Map<String, String>>() {
            @Override
            public Map<String, String> call(Response response) {
                Map<String, String> values = new HashMap<String, String>();
                try {
                    JsonNode node = mapper.readTree(response.getBody());
                    for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
                        Map.Entry<String, JsonNode> entry = it.next();
                        // Each top-level field becomes one entry through asText, so a number or
                        // boolean turns into its text form; for example, a field holding 1 becomes
                        // "1".
                        values.put(entry.getKey(), entry.getValue().asText());
                    }
                } catch (IOException e) {
                    // An unreadable body is rethrown unchecked, and the map operator turns it into
                    // an onError that ends the subscription.
                    throw new IllegalStateException("Unreadable product state", e);
                }
                return values;
            }
        });
    }
}
