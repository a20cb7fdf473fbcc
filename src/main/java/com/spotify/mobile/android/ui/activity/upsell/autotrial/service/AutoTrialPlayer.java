package com.spotify.mobile.android.ui.activity.upsell.autotrial.service;

/** Plays the track of the automatic trial, and says how that playback is going. */
public interface AutoTrialPlayer {

    enum State {
        IDLE,
        LOADING,
        PLAYING,
        PAUSED,
        STOPPED,
        FAILED
    }

    void play(String trackUri);

    void stop();
}
