package com.spotify.mobile.android.video.model;

/**
 * Why the video player wants to move on from the current track: it finished, or it cannot be
 * played (and then why not).
 */
public final class VideoPlayerAdvanceReason {
    public enum Reason {
        FINISHED,
        UNPLAYABLE
    }

    public enum UnplayableReason {
        APP_IN_BACKGROUND,
        DRIVER_DISTRACTED,
        NOT_AVAILABLE,
        NOT_AVAILABLE_OFFLINE
    }

    public final Reason reason;
    public final UnplayableReason unplayableReason;

    public VideoPlayerAdvanceReason(Reason reason, UnplayableReason unplayableReason) {
        this.reason = reason;
        this.unplayableReason = unplayableReason;
    }

    @Override
    public String toString() {
        return unplayableReason == null ? reason.name() : reason.name() + "(" + unplayableReason.name() + ")";
    }
}
