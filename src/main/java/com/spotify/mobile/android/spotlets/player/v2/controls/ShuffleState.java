/*
 * Packs two booleans into four constants. For every pair, of(s, a).isShuffling() returns s and
 * of(s, a).isAllowed() returns a.
 */
package com.spotify.mobile.android.spotlets.player.v2.controls;

/**
 * Shuffle button state: on or off, and whether toggling is allowed.
 */
public enum ShuffleState {
    SHUFFLING,
    NOT_SHUFFLING,
    SHUFFLING_DISABLED,
    NOT_SHUFFLING_DISABLED;

    public static ShuffleState of(boolean shuffling, boolean allowed) {
        if (allowed) {
            return shuffling ? SHUFFLING : NOT_SHUFFLING;
        }
        // For example, of(true, false) yields SHUFFLING_DISABLED.
        return shuffling ? SHUFFLING_DISABLED : NOT_SHUFFLING_DISABLED;
    }

    public final boolean isShuffling() {
        return this == SHUFFLING || this == SHUFFLING_DISABLED;
    }

    public final boolean isAllowed() {
        return this == SHUFFLING || this == NOT_SHUFFLING;
    }
}
