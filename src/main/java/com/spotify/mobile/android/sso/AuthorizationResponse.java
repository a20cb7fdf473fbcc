package com.spotify.mobile.android.sso;

/** The answer to an authorization request: a token or code, with its lifetime and state. */
public final class AuthorizationResponse {
    public final AuthorizationRequest.ResponseType type;
    public final String value;
    public final int expiresIn;
    public final String state;

    public AuthorizationResponse(AuthorizationRequest.ResponseType type, String value, int expiresIn, String state) {
        this.type = type;
        this.value = value;
        this.expiresIn = expiresIn;
        this.state = state;
    }
}
