package com.spotify.music.spotlets.networkoperatorpremiumactivation.exception;

/** The partner user token is missing, empty or expired. */
public class TokenException extends RuntimeException {

    public TokenException(String message) {
        super(message);
    }
}
