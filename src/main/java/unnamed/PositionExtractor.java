package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.functions.Func1;

/**
 * Maps a player state to its current playback position as a Long, for PlaybackPositionFunc's
 * ticking stream.
 */
final class PositionExtractor implements Func1<PlayerState, Long> {
    PositionExtractor() {
    }

    @Override // rx.functions.Func1
    public final Long call(PlayerState playerState) {
        return Long.valueOf(playerState.currentPlaybackPosition());
    }
}
