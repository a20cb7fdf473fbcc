package com.spotify.mobile.android.sso;

/** A client's request for an access token (or code) for the given scopes. */
public final class AuthorizationRequest {
    /** What the client wants back. */
    public enum ResponseType {
        TOKEN,
        CODE
    }

    public final String clientId;
    public final ResponseType responseType;
    public final String redirectUri;
    public final ClientIdentity clientIdentity;
    public final String state;
    public final String[] scopes;

    public AuthorizationRequest(String clientId, ResponseType responseType, String redirectUri,
                                ClientIdentity clientIdentity, String state, String[] scopes) {
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.clientIdentity = clientIdentity;
        this.state = state;
        this.scopes = scopes == null ? new String[0] : scopes.clone();
    }
}
