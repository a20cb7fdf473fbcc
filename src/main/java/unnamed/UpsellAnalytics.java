/*
 * Reports one upsell event per log call: the event name, creative id and a timestamp from
 * Clock.now() are put in a JSON object, which is POSTed as UTF-8 bytes to EVENTS_URI through the
 * resolver.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import rx.Observable;

/** Reports what happened to the dynamic upsell creatives (with the time) to the upsell backend. */
public class UpsellAnalytics {

    public static final String EVENTS_URI = "hm://upsell/v1/analytics";

    private final RxResolver resolver;
    private final Clock clock;

    public UpsellAnalytics(RxResolver resolver, Clock clock) {
        this.resolver = resolver;
        this.clock = clock;
    }

    public Observable<Response> log(String event, String creativeId) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event).put("creative_id", creativeId).put("timestamp", Clock.now());
        } catch (JSONException e) {
            // A failed put comes back as an error in the returned stream, so callers see it in
            // onError rather than as a thrown exception.
            return Observable.error(e);
        }
        return resolver.resolve(new Request(Request.POST, EVENTS_URI, null, body.toString().getBytes(Charset.forName("UTF-8"))));
    }
}
