package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.functions.Func1;

/** The playback part of a player state (position, speed, playing, paused, duration). */
final class IsPlayingFunc implements Func1<PlayerState, PlaybackState2> {
    @Override
    public PlaybackState2 call(PlayerState state) {
        return PlaybackStateBase.fromPlayerState(state);
    }
}
