package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Follows the player and reports the playback id of each playback that ended: when another
 * playback starts or the player stops.
 */
public abstract class PlaybackEndListener implements Player.PlayerStateObserver, PlayerStateListener {
    private String currentPlaybackId;

    protected abstract void onPlaybackEnded(String playbackId);

    @Override
    public void onPlayerStateReceived(PlayerState state) {
        onPlayerState(state);
    }

    @Override
    public void onPlayerState(PlayerState state) {
        String playbackId = state == null || !state.isPlaying() && !state.isPaused() ? null : state.playbackId();
        if (currentPlaybackId != null && !currentPlaybackId.equals(playbackId)) {
            onPlaybackEnded(currentPlaybackId);
        }
        currentPlaybackId = playbackId;
    }
}
