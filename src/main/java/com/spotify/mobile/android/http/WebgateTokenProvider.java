package com.spotify.mobile.android.http;

/** Hands out the access token for the web API (webgate); getToken is getAccessToken(). */
public interface WebgateTokenProvider {
    /** Failing to get a token. */
    class WebgateTokenException extends Exception {
        public WebgateTokenException(Throwable cause) {
            super(cause);
        }
    }

    String getAccessToken() throws WebgateTokenException;

    /** A token; with force, a new one even if the current one hasn't expired. */
    String getAccessToken(boolean force) throws WebgateTokenException;

    default String getToken() throws WebgateTokenException {
        return getAccessToken();
    }
}
