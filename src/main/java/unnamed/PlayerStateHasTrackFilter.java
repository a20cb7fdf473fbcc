/*
 * Passes only non-null player states that carry a track, so the now-playing subscriber gets only
 * states with a track.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class PlayerStateHasTrackFilter implements Func1<PlayerState, Boolean> {
    @Override
    public final Boolean call(PlayerState playerState) {
        return Boolean.valueOf(playerState != null && playerState.track() != null);
    }
}
