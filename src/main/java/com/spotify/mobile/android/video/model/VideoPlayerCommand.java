package com.spotify.mobile.android.video.model;

/**
 * An instruction from a listener to the video player (pause, resume, stop or seek).
 */
public final class VideoPlayerCommand {
    public enum Type {
        PAUSE,
        RESUME,
        STOP,
        SEEK
    }

    public final Type type;
    public final long positionMs;

    public VideoPlayerCommand(Type type, long positionMs) {
        this.type = type;
        this.positionMs = positionMs;
    }
}
