/*
 * Yields true only when playing and dismissed are both true; the track is ignored, and a null
 * Boolean throws when unboxed.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.functions.Func3;

final class PlayingStateCombiner implements Func3<Boolean, PlayerTrack, Boolean, Boolean> {
	PlayingStateCombiner() {
	}

	@Override
	public final Boolean call(Boolean isPlaying, PlayerTrack playerTrack, Boolean dismissed) {
		return Boolean.valueOf(isPlaying && dismissed);
	}
}
