/*
 * Maps a router Response to the playlist URI found in its JSON body. A failure is reported by
 * throwing OnErrorThrowable, so the Observable that applies this mapper ends with an error.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

public final class PlaylistUriResponseMapper implements Func1 {
    private static String parsePlaylistUri(Response response) {
        // Only a 200 status is parsed. Any other status, or a 200 body with no "uri" key, falls
        // through to the "Failed to create playlist: %d" error, which carries the status code.
        if (response.getStatus() == 200) {
            String str = new String(response.getBody(), TextEncodings.UTF_8);
            Logger.debug("dwswipez creating playlist, does not exist!", new Object[0]);
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.has("uri")) {
                    return jSONObject.getString("uri");
                }
            } catch (JSONException e) {
                Logger.error(e, e.getMessage(), new Object[0]);
                // Malformed JSON is logged, then rethrown wrapped in OnErrorThrowable and not
                // mapped to the status error below.
                throw OnErrorThrowable.from(e);
            }
        }
        throw OnErrorThrowable.from(new Exception(String.format(Locale.getDefault(), "Failed to create playlist: %d", new Object[]{Integer.valueOf(response.getStatus())})));
    }

    @Override
    public final Object call(Object obj) {
        return parsePlaylistUri((Response) obj);
    }
}
