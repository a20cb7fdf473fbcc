/*
 * Kinds of error the screen tracker logs, each bound to the fixed lowercase string that is sent
 * for it.
 */
package com.spotify.music.spotlets.tracker.identifier;

/** The kinds of error the screen tracker logs. */
public enum ErrorTypeIdentifier {
    CONNECTION_LOST("connection_lost"),
    AUTHENTICATION_FAILED("authentication_failed"),
    GENERIC("generic");

    private final String identifier;

    ErrorTypeIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Returns the logged string, not the enum name, so renaming a constant leaves logs unchanged.
     */
    public final String getIdentifier() {
        return identifier;
    }
}
