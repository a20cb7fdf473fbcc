package com.spotify.mobile.android.video.model;

/**
 * What the video player is doing, with the position (ms) it was at when the state was reached.
 */
public final class VideoPlayerState {
    public enum State {
        IDLE,
        BUFFERING,
        READY,
        PLAYING,
        PAUSED,
        ENDED
    }

    public final State state;
    public final long positionMs;

    public VideoPlayerState(State state, long positionMs) {
        this.state = state;
        this.positionMs = positionMs;
    }

    @Override
    public String toString() {
        return state + "@" + positionMs;
    }
}
