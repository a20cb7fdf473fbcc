package com.spotify.music.spotlets.networkoperatorpremiumactivation.exception;

/** A backend response (named by the message) could not be parsed. */
public class ParsingException extends RuntimeException {

    public ParsingException(String message) {
        super(message);
    }
}
