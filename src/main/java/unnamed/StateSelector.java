package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.functions.Func2;

/**
 * Combiner for combineLatest that drops the tick value and returns the player state unchanged.
 */
final class StateSelector implements Func2<PlayerState, Long, PlayerState> {
    StateSelector() {
    }

    @Override // rx.functions.Func2
    public final PlayerState call(PlayerState playerState, Long l) {
        return playerState;
    }
}
