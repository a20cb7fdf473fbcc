/*
 * Keeps only player states that are playing and not paused, so paused or stopped states never
 * start the autoplay chain.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class IsPlayingPredicate implements Func1 {
    IsPlayingPredicate() {
    }

    @Override
    public final Object call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        return !playerState.isPaused() && playerState.isPlaying();
    }
}
