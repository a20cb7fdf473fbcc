/*
 * Mutable state shared by PromotedTrackBannerView and its BannerClickListener: the required
 * dependencies and ad, plus the view and track that attach sets; detach clears the view again.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;

public final class PromotedTrackBannerState {

    final AdSlotManager2 dependencies;

    final PromotedTrackAd ad;

    PromotedTrackBanner view;
    PlayerTrack track;

    public PromotedTrackBannerState(
            AdSlotManager2 dependencies,
            PromotedTrackAd ad) {
        this.dependencies = checkNotNull(dependencies);
        this.ad = checkNotNull(ad);
    }
}
