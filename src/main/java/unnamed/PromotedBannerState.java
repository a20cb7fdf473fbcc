/*
 * A ViewDecorator that leaves the view unchanged and only writes the banner bundle it was given
 * back into saved state under "promoted_track_banner_view_state", so the banner's saved flags
 * survive another save.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.spotify.mobile.android.ui.view.FilterHeaderView;

public final class PromotedBannerState implements ViewDecorator {
    private final Bundle state;

    public PromotedBannerState(Bundle viewState) {
        this.state = viewState;
    }

    @Override
    public final void onViewAvailable() {

    }

    @Override
    public final void onViewUnavailable() {

    }

    @Override
    public final View decorate(View upstreamView, FilterHeaderView filterHeaderView, HeaderBase<SubtitleTextHeader> header) {
        return upstreamView;
    }

    @Override
    public final void saveState(Bundle outState) {
        // A null bundle writes nothing, leaving outState as it was.
        if (state != null) {
            outState.putBundle("promoted_track_banner_view_state", state);
        }
    }
}
