/*
 * Connects the free-tier now playing controls to the player. The constructor makes this the
 * controls' listener, subscribes this and the given state listener to player states, and registers
 * with the lifecycle; each state then updates the play button, the skip restriction and the
 * preferences. onStart sets the education note and follows the music-lite visibility until onStop.
 * Taps become a pause, a resume after confirmation, or a skip, with restricted skips sent to the
 * playback handler.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Drives the free-tier now playing controls from the player state and turns their taps into player
 * actions: play/pause (asking first when streaming must be confirmed) and skip to next (a skip the
 * player restricts goes to the upsell instead). Each state also feeds the free-tier skip counting
 * of the preferences. While the screen is started the controls follow the data-saving mode, and
 * the first screen shows the one-time note. The screen's states also reach its state listener.
 */
public final class NowPlayingBinder extends LifecycleBase implements NftControls.Listener, UpdateListener<PlayerState> {
    private final Player player;
    private final PlayerStateSubscriber playerStateSubscriber;
    private final PlaybackHandler playbackHandler;
    private final NpvEventLogger npvEventLogger;
    private final NftControls controls;
    private final EventLogger6 nftEventLogger;
    private final NftCheck nftCheck;
    private final MusicLiteStreamingCheck streamingCheck;
    private final Observable<Boolean> musicLiteVisible;
    private final NftPreferences preferences;
    private Subscription musicLiteSubscription;
    /**
     * Set from the latest state; before the first state arrives a skip is never treated as
     * restricted.
     */
    private boolean skipRestricted;

    NowPlayingBinder(Player player, PlayerStateSubscriber playerStateSubscriber, CellTracker lifecycle,
            PlaybackHandler playbackHandler, NpvEventLogger npvEventLogger, NftControls controls,
            Player.PlayerStateObserver stateListener, EventLogger6 nftEventLogger, NftCheck nftCheck,
            MusicLiteStreamingCheck streamingCheck, Observable<Boolean> musicLiteVisible, NftPreferences preferences) {
        this.player = player;
        this.playerStateSubscriber = playerStateSubscriber;
        this.playbackHandler = playbackHandler;
        this.npvEventLogger = npvEventLogger;
        this.controls = controls;
        this.nftEventLogger = nftEventLogger;
        this.nftCheck = nftCheck;
        this.streamingCheck = streamingCheck;
        this.musicLiteVisible = musicLiteVisible;
        this.preferences = preferences;
        controls.setListener(this);
        playerStateSubscriber.subscribe(this);
        playerStateSubscriber.subscribe(stateListener);
        lifecycle.register(this);
    }

    @Override
    public void onStart() {
        // takeEducation is asked on each start, and its answer shows or hides the note.
        controls.setEducationVisible(nftCheck.takeEducation());
        // The subscription is kept so that onStop can end it.
        musicLiteSubscription = musicLiteVisible.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean visible) {
                controls.setMusicLiteVisible(visible.booleanValue());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // An error in the visibility stream hides the music-lite control.
                controls.setMusicLiteVisible(false);
            }
        });
    }

    @Override
    public void onStop() {
        if (musicLiteSubscription != null) {
            musicLiteSubscription.unsubscribe();
            musicLiteSubscription = null;
        }
    }

    @Override
    public void onNext(PlayerState state) {
        controls.setPlaying(isPlaying(state));
        // Skipping is restricted when the player gives any reason to disallow skipping to next; an
        // empty reason list allows it.
        skipRestricted = !state.restrictions().disallowSkippingNextReasons().isEmpty();
        controls.setSkipNextRestricted(skipRestricted);
        // The current wall-clock time goes with each state to the preferences.
        preferences.onPlayerStateUpdate(state, System.currentTimeMillis());
    }

    static boolean isPlaying(PlayerState state) {
        // A null state counts as not playing, and so does a state that reports playing but paused.
        return state != null && state.isPlaying() && !state.isPaused();
    }

    @Override
    public void onPlayPauseClicked() {
        // The decision uses the subscriber's current state, read at the time of the tap.
        if (isPlaying(playerStateSubscriber.getState())) {
            npvEventLogger.logEvent("nft-controls", "pause");
            player.pause();
            return;
        }
        // Resuming waits for the streaming check: the play event is logged and the player resumes
        // only when onConfirmed is called, and each tap replaces the previous callback.
        streamingCheck.onConfirmed = new Action0() {
            @Override
            public void call() {
                npvEventLogger.logEvent("nft-controls", "play");
                player.resume();
            }
        };
        streamingCheck.requestConfirmation();
    }

    @Override
    public void onSkipNextClicked() {
        if (skipRestricted) {
            PlayerState state = playerStateSubscriber.getState();
            // A null state logs a null entity uri.
            nftEventLogger.logEvent("skip-to-next", "restricted", state == null ? null : state.entityUri());
            playbackHandler.onSkipRestricted();
            return;
        }
        npvEventLogger.logEvent("nft-controls", "skip-to-next");
        player.skipToNextTrack();
    }
}
