package com.spotify.music.spotlets.tracker.identifier;

/** The buttons whose clicks the screen tracker logs. */
public enum ClickIdentifier {
    CANCEL("cancel"),
    RETRY("retry"),
    FACEBOOK_SIGNUP("facebook_signup");

    private final String identifier;

    ClickIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}
