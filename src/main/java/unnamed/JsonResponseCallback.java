/*
 * Turns a string response into JSON callbacks: onResponse parses the body and calls
 * onJsonResponse, or calls onFailure when the body is null or does not parse.
 */
package unnamed;

import android.util.MalformedJsonException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseCallback extends JsonCallback {
    public abstract void onJsonResponse(int statusCode, JSONObject json);

    public abstract void onFailure(Throwable throwable, String body);

    @Override
    public final void onResponse(int statusCode, String body) {
        // A null body fails with MalformedJsonException, and null is passed as the body.
        if (body == null) {
            onFailure(new MalformedJsonException("response body is null"), body);
            return;
        }
        try {
            onJsonResponse(statusCode, new JSONObject(body));
        } catch (JSONException e) {
            // The unparsed body is passed to onFailure together with the JSONException.
            onFailure(e, body);
        }
    }
}
