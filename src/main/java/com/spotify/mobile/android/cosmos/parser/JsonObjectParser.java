/*
 * Parses a response body string into an org.json JSONObject. Malformed or non-object text is
 * reported as a ParsingCallbackReceiver.ParserException that names the response URI.
 */
package com.spotify.mobile.android.cosmos.parser;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a response's body as an org.json object. */
public class JsonObjectParser {

    public JSONObject parseResponse(Response response) throws ParsingCallbackReceiver.ParserException {
        try {
            // No status check is made here; the status is not looked at.
            return new JSONObject(response.getBodyString());
        } catch (JSONException e) {
            throw new ParsingCallbackReceiver.ParserException("Body of " + response.getUri() + " is not a JSON object", e);
        }
    }
}
