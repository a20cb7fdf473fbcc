package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Opens connections to the radio service (create for the whole radio state, register for the
 * thumb state only) and sends thumbs and station changes to it.
 */
public class ThumbStateManager {
    public ThumbStateManager() {
    }

    /** A connection for the observer; start() (or connect()) starts it. */
    public static Subscription2 create(Context context, RadioStateObserver observer, String tag) {
        return new Subscription2(context, observer, tag);
    }

    /** A connection that hears only the thumb state. */
    public static Subscription2 register(Context context, final ThumbStateListener listener, String tag) {
        return new Subscription2(context, new RadioStateObserver() {
            @Override
            public void onStateChanged(ThumbStateEvent event) {
                listener.onThumbStateChanged(event);
            }

            @Override
            public void onStationsChanged(RadioStationsModel model) {
            }

            @Override
            public void onFailure(FailureState failureState) {
            }
        }, tag);
    }

    private static Observable<Boolean> post(String uri, JSONObject body) {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        Request request = new Request(Request.POST, uri, Collections.<String, String>emptyMap(),
                body.toString().getBytes(StandardCharsets.UTF_8));
        return resolver.resolve(request).map(response -> response.isSuccess());
    }

    /** Sets the thumb of a track: THUMB_UP, THUMB_DOWN, or NONE to clear it. */
    public static Observable<Boolean> setThumb(String trackUri, com.spotify.music.spotlets.radio.model.ThumbState state) {
        String value = state == com.spotify.music.spotlets.radio.model.ThumbState.THUMB_UP ? "up"
                : state == com.spotify.music.spotlets.radio.model.ThumbState.THUMB_DOWN ? "down" : "none";
        try {
            return post(Subscription2.STATIONS_URI.replace("stations", "thumb"),
                    new JSONObject().put("track_uri", trackUri).put("state", value));
        } catch (JSONException e) {
            return Observable.error(e);
        }
    }

    /** Saves (true) or removes (false) the station of a seed or station URI. */
    public static Observable<Boolean> setStationSaved(String uri, boolean saved) {
        try {
            return post(Subscription2.STATIONS_URI + (saved ? "/save" : "/remove"), new JSONObject().put("uri", uri));
        } catch (JSONException e) {
            return Observable.error(e);
        }
    }
}
