/*
 * Runs for each player state that passes TrackMatchFilter and asks the presenter's banner host to
 * open the now-playing view.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import rx.functions.Action1;

final class DismissOnStateCallback implements Action1<PlayerState> {

    private PlayerTrackChangeAction parent;

    DismissOnStateCallback(PlayerTrackChangeAction parent) {
        this.parent = parent;
    }

    @Override
    public void call(PlayerState state) {
        this.parent.presenter.view.openNowPlaying();
    }
}
