/*
 * Links player state to the playback controls: each state update redraws the play/pause button and
 * enables or disables both skip buttons from the state's restrictions, and the action methods log
 * an event before sending a command to the player. togglePlayPause reads the playing flag that
 * onNext last wrote, so a toggle acts on the last update seen, not on a fresh query.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import java.util.Set;

public class PlaybackController implements PlaybackActions, UpdateListener<PlayerState> {
    protected final Player player;
    protected final PlaybackHandler cache;
    protected final NpvEventLogger eventLogger;
    private final ControlsView controlsView;
    /**
     * False until the first update, so a toggle before then calls resume.
     */
    private boolean playing;

    public PlaybackController(Player player, PlayerStateSubscriber playerStateSubscriber, PlaybackHandler cache, NpvEventLogger eventLogger, ControlsView controlsView) {
        this.player = player;
        this.controlsView = controlsView;
        this.cache = cache;
        this.eventLogger = eventLogger;
        playerStateSubscriber.subscribe(this);
    }

    @Override
    public void onNext(PlayerState playerState) {
        boolean allowed = true;
        // A null state counts as not playing and also disables both skip buttons below.
        this.playing = playerState != null && !playerState.isPaused();
        if (this.playing) {
            this.controlsView.showPauseButton();
        } else {
            this.controlsView.showPlayButton();
        }
        // Enabled only when the state lists no reason to disallow skipping back.
        this.controlsView.setSkipPreviousEnabled(playerState != null && playerState.restrictions().disallowSkippingPrevReasons().isEmpty());
        ControlsView controlsView = this.controlsView;
        if (playerState == null || !playerState.restrictions().disallowSkippingNextReasons().isEmpty()) {
            allowed = false;
        }
        controlsView.setSkipNextEnabled(allowed);
    }

    @Override
    public void skipToNext() {
        // With no last state, nothing is logged or sent.
        PlayerState lastState = this.player.getLastPlayerState();
        if (lastState != null) {
            // Logged before the restriction check, so a refused skip still records the event.
            this.eventLogger.logEvent("skip-to-next");
            Set<String> reasons = lastState.restrictions().disallowSkippingNextReasons();
            if (reasons.isEmpty()) {
                this.player.skipToNextTrack();
            } else if (reasons.contains("mft_disallow")) {
                this.cache.onSkipNextDisallowed();
            }
        }
    }

    @Override
    public final void skipToPrevious() {
        this.eventLogger.logEvent("skip-to-prev");
        // Sends the command without reading any state or restrictions.
        this.player.skipToPreviousTrack();
    }

    @Override
    public void togglePlayPause() {
        if (this.playing) {
            this.eventLogger.logEvent("pause");
            this.player.pause();
            return;
        }
        this.eventLogger.logEvent("play");
        this.player.resume();
    }
}
