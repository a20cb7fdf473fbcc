/*
 * Shared state for the promoted-track leave-behind: the slot manager used to report and log
 * events, collection actions, the ad and the player-state stream. It also holds mutable
 * package-private fields (view, current track, collection flags, subscription) that
 * LeaveBehindView sets in attach and reads in its click handlers.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;
import rx.Observable;
import rx.Subscription;

public final class PromotedBannerPresenter {
    final AdSlotManager2 bannerHost;
    final CollectionActions eventTracker;
    final PromotedTrackAd ad;
    LeaveBehindContract view;
    final Observable<PlayerState> playerState;
    Subscription collectionSubscription;
    boolean inCollection;
    boolean canAddToCollection;
    PlayerTrack currentTrack;

    public PromotedBannerPresenter(AdSlotManager2 bannerHost, PromotedTrackAd ad, CollectionActions collectionActions, Observable<PlayerState> playerState) {
        this.bannerHost = bannerHost;
        this.eventTracker = collectionActions;
        this.ad = ad;
        this.playerState = playerState;
    }
}
