package unnamed;

import com.spotify.cosmos.router.Response;

import org.json.JSONException;
import org.json.JSONObject;
import rx.functions.Func1;

/**
 * Reads the autoplay-enabled answer: a JSON object {"enabled": bool}. A failed request or a body
 * without the field means "not enabled".
 */
final class AutoplayEnabledResponseParser implements Func1 {
    @Override
    public final Object call(Object obj) {
        Response response = (Response) obj;
        if (!response.isSuccess()) {
            return Boolean.FALSE;
        }
        try {
            return new JSONObject(response.getBodyString()).optBoolean("enabled", false);
        } catch (JSONException e) {
            return Boolean.FALSE;
        }
    }
}
