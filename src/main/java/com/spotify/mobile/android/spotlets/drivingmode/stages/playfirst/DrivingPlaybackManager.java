package com.spotify.mobile.android.spotlets.drivingmode.stages.playfirst;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import java.io.Serializable;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import unnamed.DrivingSessionLogger;
import unnamed.PlayerApi;
import unnamed.RecentlyPlayedItemModel;

/**
 * Starts playback when driving mode opens with nothing playing: it plays the first item of the
 * home list the stage starts from (shuffled when it is a context). Playing music is left alone.
 * The driving session's id goes to the session logger so that playback ends are logged with it.
 * d is the one check to run (subscribed with f); the saved state keeps a started playback from
 * starting again when the screen is re-created.
 */
public final class DrivingPlaybackManager {
    /** How long the play command may take. */
    static final long PLAY_TIMEOUT_MS = 10000L;

    /** Whether this driving session already started (or found) playback. */
    public static final class SavedState implements Serializable {
        private static final long serialVersionUID = 1L;
        public final boolean playbackStarted;
        public final String playedUri;

        public SavedState(boolean playbackStarted, String playedUri) {
            this.playbackStarted = playbackStarted;
            this.playedUri = playedUri;
        }
    }

    private final PlayerApi playerApi;
    private final DrivingSessionLogger sessionLogger;
    private SavedState state;
    /** The check: emits the URI played, or null when nothing had to be played. */
    public final Observable<String> playFirstCheck;
    /** The subscriber of the check while the stage runs. */
    public final Subscriber<String> playFirstSubscriber = new Subscriber<String>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            com.spotify.base.java.logging.Logger.warn(e, "Driving mode could not start playback");
        }

        @Override
        public void onNext(String playedUri) {
        }
    };

    public DrivingPlaybackManager(RxPlayerState rxPlayerState, PlayerApi playerApi, DrivingSessionLogger sessionLogger,
            String sessionId, Flags flags, Observable<List<RecentlyPlayedItemModel>> items, SavedState savedState) {
        this.playerApi = playerApi;
        this.sessionLogger = sessionLogger;
        this.state = savedState == null ? new SavedState(false, null) : savedState;
        if (sessionId != null) {
            sessionLogger.sessionId = sessionId;
        }
        playFirstCheck = Observable.zip(rxPlayerState.getPlayerStateStartingWithTheMostRecent().take(1), items.take(1),
                new Func2<PlayerState, List<RecentlyPlayedItemModel>, String>() {
                    @Override
                    public String call(PlayerState playerState, List<RecentlyPlayedItemModel> list) {
                        return playFirst(playerState, list);
                    }
                });
    }

    /** Plays the first item unless playback already started or music plays; the URI played, or null. */
    String playFirst(PlayerState playerState, List<RecentlyPlayedItemModel> list) {
        if (state.playbackStarted) {
            return null;
        }
        if (playerState != null && playerState.track() != null && playerState.isPlaying() && !playerState.isPaused()) {
            state = new SavedState(true, null);
            return null;
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        String uri = list.get(0).uri;
        playerApi.play(uri, !uri.contains(":track:"), PLAY_TIMEOUT_MS);
        state = new SavedState(true, uri);
        return uri;
    }

    /** The state to re-create the stage with. */
    public SavedState getSavedState() {
        return state;
    }
}
