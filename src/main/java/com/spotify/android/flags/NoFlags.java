package com.spotify.android.flags;

/** Says that a screen runs without feature flags, and why. */
public final class NoFlags {
    public final String reason;

    public NoFlags(String reason) {
        this.reason = reason;
    }
}
