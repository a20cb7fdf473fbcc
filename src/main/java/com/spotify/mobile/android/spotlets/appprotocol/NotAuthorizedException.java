package com.spotify.mobile.android.spotlets.appprotocol;

/** A client called something it has not been authorized for. */
public class NotAuthorizedException extends Exception {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
