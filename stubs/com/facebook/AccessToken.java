// Stand-in for the Facebook SDK's AccessToken (com.facebook): the app signs in with Facebook
// through the SDK, which is not part of this build. No one is signed in to Facebook here unless a
// token is set (the login stand-in's place); a() returns the current token or null. A token may
// carry its account's details on Facebook's side (the Graph's "me": name, email, birthday, gender).
package com.facebook;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;
    private final org.json.JSONObject account;

    public AccessToken(String token, String userId) {
        this(token, userId, null);
    }

    public AccessToken(String token, String userId, org.json.JSONObject account) {
        this.token = token;
        this.userId = userId;
        this.account = account;
    }

    /** The account's details on Facebook's side; null when none were given. */
    public org.json.JSONObject getAccount() {
        return account;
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
