package com.spotify.music.spotlets.radio.model;

/**
 * Thumb state of a radio track. DEFAULT, UP and DOWN are the short names of NONE, THUMB_UP and
 * THUMB_DOWN.
 */
public enum ThumbState {
    NONE(FeedbackState.NONE),
    THUMB_UP(FeedbackState.RATED),
    THUMB_DOWN(FeedbackState.THUMB_DOWN);

    public static final ThumbState DEFAULT = NONE;
    public static final ThumbState UP = THUMB_UP;
    public static final ThumbState DOWN = THUMB_DOWN;

    public final FeedbackState mFeedbackState;

    ThumbState(FeedbackState feedbackState) {
        this.mFeedbackState = feedbackState;
    }
}
