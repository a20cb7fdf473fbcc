package com.spotify.mobile.android.spotlets.miniplayer;

/**
 * When the mini player shows: always, only while something plays, or never.
 */
public enum MiniPlayerDisplayRule {
    ALWAYS,
    WHILE_PLAYING,
    NEVER;

    public final boolean shows(boolean hasTrack, boolean playing) {
        switch (this) {
            case ALWAYS:
                return hasTrack;
            case WHILE_PLAYING:
                return hasTrack && playing;
            default:
                return false;
        }
    }
}
