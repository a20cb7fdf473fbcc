package com.spotify.mobile.android.cosmos.player.v2;

import java.util.List;

/**
 * Controls the core's player and reports its state. Actions are sent to the core and answered
 * there; an ActionCallback hears whether the core did the action or refused it (with reasons).
 */
public interface Player {

    /** The most recent state this player has received, or null before the first one. */
    PlayerState getLastPlayerState();

    /** The observer hears every state from now on, starting with the current one. */
    void registerPlayerStateObserver(PlayerStateObserver observer);

    /**
     * As registerPlayerStateObserver(observer); the counts say how many tracks before and after
     * the current one the observer wants in each state (the core sends the whole queue here).
     */
    default void registerPlayerStateObserver(PlayerStateObserver observer, int prevTracks, int nextTracks) {
        registerPlayerStateObserver(observer);
    }

    void unregisterPlayerStateObserver(PlayerStateObserver observer);

    /** Asks the core for its state once; the observer hears it once. */
    void fetchState(PlayerStateObserver observer);

    void play(PlayerContext context, PlayOptions options);

    void play(PlayerContext context, PlayOptions options, ActionCallback callback);

    void playWithViewUri(PlayerContext context, PlayOptions options, String viewUri);

    void playWithViewUri(PlayerContext context, PlayOptions options, String viewUri, ActionCallback callback);

    /** Replaces the tracks of the context that is playing, keeping the current track. */
    void updateWithContext(PlayerContext context);

    void pause();

    void resume();

    void stop();

    void skipToNextTrack();

    void skipToNextTrack(ActionCallback callback);

    void skipToPreviousTrack();

    void skipToPreviousTrack(ActionCallback callback);

    /** Goes to the previous track even when the position is past the start of the current one. */
    void skipToPreviousTrackAndDisableSeeking();

    /** Skips forward to a track of the future (next tracks). */
    void skipToFutureTrack(PlayerTrack track);

    void skipToFutureTrack(PlayerTrack track, ActionCallback callback);

    /** Skips back to a track of the past (previous tracks). */
    void skipToPastTrack(PlayerTrack track);

    void skipToPastTrack(PlayerTrack track, ActionCallback callback);

    void seekTo(long positionMs);

    void setShufflingContext(boolean shuffle);

    void setRepeatingContext(boolean repeat);

    void setRepeatingTrack(boolean repeat);

    interface PlayerStateObserver {
        void onPlayerStateReceived(PlayerState playerState);
    }

    interface ActionCallback {
        void onActionSuccess();

        void onActionForbidden(List<String> reasons);
    }
}
