package com.spotify.mobile.android.cosmos;

/** A model could not be written to, or read from, the JSON of a request or response. */
public class ParserException extends Exception {

    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }
}
