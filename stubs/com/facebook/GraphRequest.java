// Stand-in for the Facebook SDK's GraphRequest (com.facebook). The Graph service cannot be reached
// from here: a request without an access token fails as the SDK's does; "me" is answered with the
// details the token's account carries (AccessToken), any other request fails as unreachable.
package com.facebook;

import android.os.Bundle;

public final class GraphRequest {

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod method;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod method) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.method = method == null ? HttpMethod.a : method;
    }

    /** Runs the request and waits for its response. */
    public GraphResponse a() {
        if (accessToken == null) {
            return new GraphResponse(null, "An active access token must be used to query " + graphPath);
        }
        if ("me".equals(graphPath) && accessToken.getAccount() != null) {
            return new GraphResponse(accessToken.getAccount(), null);
        }
        return new GraphResponse(null, "The Graph service is not reachable (" + method + " " + graphPath + ")");
    }

    public Bundle getParameters() {
        return parameters;
    }
}
