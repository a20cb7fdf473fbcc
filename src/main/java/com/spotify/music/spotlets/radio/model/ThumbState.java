package com.spotify.music.spotlets.radio.model;

/**
 * Thumb state of a radio track. The radio controls use NONE, THUMB_UP and THUMB_DOWN; the player
 * notification uses the short forms DEFAULT, UP and DOWN (see notificationForm()).
 */
public enum ThumbState {
    NONE(FeedbackState.NONE),
    THUMB_UP(FeedbackState.RATED),
    THUMB_DOWN(FeedbackState.THUMB_DOWN),
    DEFAULT(FeedbackState.NONE),
    UP(FeedbackState.RATED),
    DOWN(FeedbackState.THUMB_DOWN);

    public final FeedbackState mFeedbackState;

    ThumbState(FeedbackState feedbackState) {
        this.mFeedbackState = feedbackState;
    }

    public final boolean isUp() {
        return this == THUMB_UP || this == UP;
    }

    public final boolean isDown() {
        return this == THUMB_DOWN || this == DOWN;
    }

    /** The same state in the notification's short form. */
    public final ThumbState notificationForm() {
        return isUp() ? UP : isDown() ? DOWN : DEFAULT;
    }
}
