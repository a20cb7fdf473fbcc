/*
 * Maps a state to true only when it is non-null, not paused and reports playing.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class PlayingStateFunc implements Func1<PlayerState, Boolean> {
	PlayingStateFunc() {
	}

	@Override
	public final Boolean call(PlayerState state) {
		return state != null && !state.isPaused() && state.isPlaying();
	}
}
