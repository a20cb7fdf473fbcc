package com.spotify.music.spotlets.networkoperatorpremiumactivation.exception;

/** The backend returned no usable offer. */
public class NoOfferException extends RuntimeException {

    public NoOfferException(String message) {
        super(message);
    }
}
