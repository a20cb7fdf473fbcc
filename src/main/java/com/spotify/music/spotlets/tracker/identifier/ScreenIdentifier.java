package com.spotify.music.spotlets.tracker.identifier;

/** The screens whose impressions, clicks and errors the screen tracker logs. */
public enum ScreenIdentifier {
    FACEBOOK_SIGNUP("facebook_signup"),
    START("start"),
    SIGNUP("signup"),
    LOGIN("login");

    private final String identifier;

    ScreenIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}
