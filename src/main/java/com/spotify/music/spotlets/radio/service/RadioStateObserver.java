package com.spotify.music.spotlets.radio.service;

import com.spotify.music.spotlets.radio.model.RadioStationsModel;

import unnamed.ThumbStateEvent;

/**
 * Receives the radio state: the thumb state of the playing track (onStateChanged, which by
 * default goes to onThumbStateChanged), the stations, and failures of the radio connection.
 */
public interface RadioStateObserver {
    enum FailureState {
        /** The connection to the radio service was lost; the state was reset. */
        RESET,
        /** The radio service answered with an error. */
        FAILED
    }

    default void onStateChanged(ThumbStateEvent event) {
        onThumbStateChanged(event);
    }

    default void onThumbStateChanged(ThumbStateEvent event) {
    }

    void onStationsChanged(RadioStationsModel model);

    void onFailure(FailureState failureState);
}
