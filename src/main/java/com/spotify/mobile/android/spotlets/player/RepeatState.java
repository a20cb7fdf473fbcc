package com.spotify.mobile.android.spotlets.player;

/**
 * Repeat mode of the player as the controls show it. DISABLED is shown when the restrictions
 * allow no repeat change at all.
 */
public enum RepeatState {
    NONE(false, false),
    CONTEXT(true, false),
    TRACK(true, true),
    DISABLED(false, false);

    private final boolean mRepeatContext;
    public final boolean mRepeatTrack;

    RepeatState(boolean repeatContext, boolean repeatTrack) {
        this.mRepeatContext = repeatContext;
        this.mRepeatTrack = repeatTrack;
    }

    public final boolean isRepeatingContext() {
        return this.mRepeatContext;
    }

    public final boolean repeatsContext() {
        return this.mRepeatContext;
    }
}
