package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Follows a page's player: while started it is registered with the player and keeps the last
 * state, and tells whether a context or a track is the one loaded and whether it is playing.
 */
public class PlayerStateObserver implements Player.PlayerStateObserver {
    public final Player player;
    private volatile PlayerState lastState;

    public PlayerStateObserver(Player player) {
        this.player = player;
    }

    public void start() {
        player.registerPlayerStateObserver(this);
    }

    public void stop() {
        player.unregisterPlayerStateObserver(this);
    }

    @Override
    public void onPlayerStateReceived(PlayerState playerState) {
        lastState = playerState;
    }

    public PlayerState getLastPlayerState() {
        return lastState;
    }

    /** True when a track is loaded and not paused. */
    public boolean isPlaying() {
        PlayerState state = lastState;
        return state != null && state.isPlaying() && !state.isPaused();
    }

    /** True when the context is the loaded one, playing or paused. */
    public boolean isPlayingContext(String contextUri) {
        PlayerState state = lastState;
        return state != null && state.isPlaying() && contextUri != null && contextUri.equals(state.contextUri());
    }

    /** True when the track is the loaded one, playing or paused. */
    public boolean isPlayingUri(String uri) {
        PlayerState state = lastState;
        return state != null && state.isPlaying() && state.track() != null && uri != null
                && uri.equals(state.track().uri());
    }
}
