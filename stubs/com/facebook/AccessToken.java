// Stand-in for the Facebook SDK's AccessToken (com.facebook): the app signs in with Facebook
// through the SDK, which is not part of this build. No one is signed in to Facebook here unless a
// token is set (the login stand-in's place); a() returns the current token or null.
package com.facebook;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /** The current access token, or null when no one is signed in. */
    public static AccessToken a() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
