package unnamed;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;
import java.util.Map;

import rx.Observable;

/** Reports ad events to the core (POST sp://ads/v1/adevents {event, ad_id, ...}), which passes them to the ad server. */
public final class AdTrackingFacade {
    static final String AD_EVENTS = "sp://ads/v1/adevents";

    private final RxResolver resolver;

    private AdTrackingFacade(RxResolver resolver) {
        this.resolver = resolver;
    }

    public static AdTrackingFacade create(RxResolver resolver) {
        return new AdTrackingFacade(resolver);
    }

    public Observable<Response> report(String event, String adId, Map<String, String> extra) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.put("event", event);
        body.put("ad_id", adId);
        // Extras are put after event and ad_id, so an extra key named "event" or "ad_id" replaces
        // those values. A null map adds nothing.
        if (extra != null) {
            for (Map.Entry<String, String> e : extra.entrySet()) {
                body.put(e.getKey(), e.getValue());
            }
        }
        // The JSON text is sent as UTF-8 bytes with null passed for the headers. Nothing here
        // subscribes, so the caller decides when to observe the result.
        return resolver.resolve(new Request(Request.POST, AD_EVENTS, null, body.toString().getBytes(Charset.forName("UTF-8"))));
    }
}
