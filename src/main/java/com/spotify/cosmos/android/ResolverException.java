package com.spotify.cosmos.android;

/** A request could not be resolved: the resolver is destroyed, or the router failed or timed out. */
public class ResolverException extends Exception {

    public ResolverException(String message) {
        super(message);
    }

    public ResolverException(String message, Throwable cause) {
        super(message, cause);
    }
}
