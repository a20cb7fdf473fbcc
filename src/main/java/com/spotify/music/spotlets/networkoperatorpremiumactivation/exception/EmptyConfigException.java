package com.spotify.music.spotlets.networkoperatorpremiumactivation.exception;

/** A request could not be made because its stored configuration (named by the message) is missing. */
public class EmptyConfigException extends RuntimeException {

    public EmptyConfigException(String message) {
        super(message);
    }
}
