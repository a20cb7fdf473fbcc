// Stand-in for the Facebook SDK's GraphResponse (com.facebook): the JSON object answered (a), or
// null and an error message when the request failed.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {

    public final JSONObject a;
    public final String error;

    public GraphResponse(JSONObject object, String error) {
        this.a = object;
        this.error = error;
    }
}
