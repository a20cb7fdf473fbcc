/*
 * Turns keep-screen-on off through the presenter's host whenever it is called. The emitted value
 * itself is ignored.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.functions.Action1;

final class ResetKeepScreenOnAction
        implements Action1 {
    private BehindTheLyricsPresenter presenter;

    ResetKeepScreenOnAction(BehindTheLyricsPresenter paramBehindTheLyricsPresenter) {
        presenter = paramBehindTheLyricsPresenter;
    }

    @Override
    public final void call(Object paramObject) {
        presenter.host.setKeepScreenOn(false);
    }

}
