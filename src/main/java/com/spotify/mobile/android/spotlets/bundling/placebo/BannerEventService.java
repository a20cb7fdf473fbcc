/*
 * Handles each intent on the IntentService worker thread. It reads the BannerEvent extra, connects
 * a new core resolver, POSTs the event as a JSON object with "type" and "configuration_id" to the
 * events endpoint, logs the returned status and destroys the resolver. Intents without an event
 * are dropped, and a failed send is only logged: it is neither retried nor rethrown.
 */
package com.spotify.mobile.android.spotlets.bundling.placebo;

import android.app.IntentService;
import android.content.Intent;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/** Reports a banner event (the "placebo_event" extra) to the bundling backend through the core. */
public class BannerEventService extends IntentService {

    public static final String EVENTS_URI = "hm://bundling-placebo/v1/events";
    public static final String EXTRA_EVENT = "placebo_event";

    public BannerEventService() {
        super("BannerEventService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent and a missing extra both end handling here, before any resolver is
        // created.
        BannerEvent event = intent == null ? null : (BannerEvent) intent.getSerializableExtra(EXTRA_EVENT);
        if (event == null) {
            return;
        }
        Resolver resolver = Cosmos.getResolver(this);
        // The resolver is connected for this one intent and destroyed in the finally block, so it
        // is released even when building or sending the request throws.
        resolver.connect();
        try {
            JSONObject body = new JSONObject().put("type", event.type).put("configuration_id", event.configurationId);
            Response response = resolver.resolve(new Request(Request.POST, EVENTS_URI, null,
                    body.toString().getBytes(Charset.forName("UTF-8"))));
            Logger.debug("banner event %s: %d", event, response.getStatus());
        } catch (JSONException e) {
            Logger.errorWithCause(e, "banner event %s not sent", event);
        } catch (Exception e) {
            Logger.errorWithCause(e, "banner event %s not sent", event);
        } finally {
            resolver.destroy();
        }
    }
}
