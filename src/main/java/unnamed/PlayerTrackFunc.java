package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

/** The track of a player state (null when nothing is loaded). */
final class PlayerTrackFunc implements Func1<PlayerState, PlayerTrack> {
    @Override
    public PlayerTrack call(PlayerState state) {
        return state.track();
    }
}
