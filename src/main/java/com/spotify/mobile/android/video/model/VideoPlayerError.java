package com.spotify.mobile.android.video.model;

/**
 * A playback failure of the video player: what went wrong and the platform's error codes.
 */
public final class VideoPlayerError {
    public enum Kind {
        SOURCE,
        DECODER,
        NETWORK,
        UNKNOWN
    }

    public final Kind kind;
    public final int what;
    public final int extra;

    public VideoPlayerError(Kind kind, int what, int extra) {
        this.kind = kind;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return kind + "(" + what + ", " + extra + ")";
    }
}
