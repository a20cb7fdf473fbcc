package com.spotify.mobile.android.spotlets.ads.model;

/** Whether the player is in an ad break now (an ad plays or is about to) or not. */
public enum AdBreakState {
    IDLE,
    STARTED;

    /** The state for the core's name of it; anything unknown counts as no break. */
    public static AdBreakState fromName(String name) {
        return "STARTED".equalsIgnoreCase(name) ? STARTED : IDLE;
    }
}
