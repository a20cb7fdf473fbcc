package com.spotify.mobile.android.video.stats;

/**
 * Why a video playback ended, as playback statistics report it.
 */
public enum Reason {
    END_OF_STREAM,
    USER_STOPPED,
    TRACK_CHANGED,
    ERROR,
    BACKGROUNDED
}
