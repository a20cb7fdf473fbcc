package com.spotify.mobile.android.spotlets.search.rx.model;

/** An offline search for radio found nothing: radio can't start from offline tracks alone. */
public class NoOfflineSearchRadioResultsException extends RuntimeException {
    public NoOfflineSearchRadioResultsException(String query) {
        super("No offline radio results for " + query);
    }
}
