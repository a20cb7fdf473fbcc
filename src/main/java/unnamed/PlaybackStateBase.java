package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

public abstract class PlaybackStateBase implements PlaybackState2 {
    public static PlaybackState2 fromPlayerState(PlayerState playerState) {
        // The position is evaluated at the Clock.now() value read here. The other fields are copied
        // as returned.
        return new PlayerPlaybackState(playerState.currentPlaybackPosition(Clock.now()), playerState.playbackSpeed(), playerState.isPlaying(), playerState.isPaused(), playerState.duration());
    }
}
