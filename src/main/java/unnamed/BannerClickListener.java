/*
 * Handles a tap on the banner's play button: it reports a closed event with the track URI, ad
 * tracking and request id, then dismisses the banner.
 */
package unnamed;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {

    private PromotedTrackBannerView owner;

    BannerClickListener(PromotedTrackBannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The state's track and view are set by PromotedTrackBannerView.attach, so this relies on
        // the banner being attached.
        PromotedTrackBannerState state = this.owner.state;

        state.dependencies.reportEventClosed(
                state.track.uri(),
                state.ad.tracking(),
                state.ad.requestId());

        state.view.dismiss();
    }
}
