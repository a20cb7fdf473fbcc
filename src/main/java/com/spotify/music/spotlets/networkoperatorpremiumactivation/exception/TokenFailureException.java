package com.spotify.music.spotlets.networkoperatorpremiumactivation.exception;

/** The partner's token endpoint answered with an HTTP error: its status, body and message. */
public class TokenFailureException extends RuntimeException {

    public final int mHttpStatus;
    public final String mBody;

    public TokenFailureException(int httpStatus, String body, String message) {
        super(message);
        mHttpStatus = httpStatus;
        mBody = body;
    }

    @Override
    public String toString() {
        return "TokenFailureException{status=" + mHttpStatus + ", body=" + mBody + ", message=" + getMessage() + "}";
    }
}
