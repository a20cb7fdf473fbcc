package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * A signal that is active while the player plays (a track, not paused).
 */
public class PlaybackSource extends SignalBase {
    public PlaybackSource() {
        super("PlaybackSource");
    }

    /** Follows one player state. */
    public final void onPlayerState(PlayerState state) {
        if (state != null && state.track() != null && state.isPlaying() && !state.isPaused()) {
            activate();
        } else {
            deactivate();
        }
    }
}
