package com.spotify.mobile.android.spotlets.videoplayer;

/**
 * The optional parts of the fullscreen video screen.
 */
public final class VideoViews {
    private VideoViews() {
    }

    public enum ViewComponents {
        /** The track's title and artist over the video. */
        TITLE,
        /** The seek bar with the elapsed and remaining time. */
        SEEKBAR,
        /** The previous and next buttons beside play/pause. */
        SKIP_BUTTONS
    }
}
