/*
 * Passes only player states whose current track URI equals the presenter's promoted track URI,
 * reading presenter.track anew for each state; states with no track are rejected.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

final class TrackMatchFilter implements Func1<PlayerState, Boolean> {

    private PlayerTrackChangeAction parent;

    TrackMatchFilter(PlayerTrackChangeAction parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(PlayerState state) {
        PlayerTrack track = state.track();
        return track != null && track.uri().equals(this.parent.presenter.track.uri());
    }
}
