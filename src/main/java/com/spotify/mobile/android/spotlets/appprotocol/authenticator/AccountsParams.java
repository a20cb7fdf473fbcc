/*
 * Carries an authorization request to the accounts screen as a Serializable intent extra. It
 * therefore keeps only plain values: the client's package name instead of its identity, and the
 * cookie in its string form.
 */
package com.spotify.mobile.android.spotlets.appprotocol.authenticator;

import com.spotify.mobile.android.sso.AuthorizationRequest;
import com.spotify.mobile.android.sso.ClientIdentity;

import java.io.Serializable;
import java.net.HttpCookie;

/** What the accounts screen asks the user to allow: which client, for which scopes. */
public final class AccountsParams implements Serializable {
    public final String clientId;
    public final AuthorizationRequest.ResponseType responseType;
    public final String redirectUri;
    public final String packageName;
    public final String cookie;
    public final String[] scopes;

    public AccountsParams(String clientId, AuthorizationRequest.ResponseType responseType, String redirectUri,
                          ClientIdentity clientIdentity, HttpCookie cookie, String[] scopes) {
        this.clientId = clientId;
        this.responseType = responseType;
        this.redirectUri = redirectUri;
        this.packageName = clientIdentity == null ? null : clientIdentity.packageName;
        this.cookie = cookie == null ? null : cookie.toString();
        // Null scopes become an empty array, which the screen joins into an empty message. The
        // clone keeps later changes to the caller's array out of these params.
        this.scopes = scopes == null ? new String[0] : scopes.clone();
    }
}
