/*
 * Links a lyrics card to its track, overlay controller and visibility stream. LyricsCardViewHolder
 * calls bindView from bindTrack, passing itself as both the view and the overlay controller. The
 * subscribe methods return a Subscription for the caller to hold.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.Observable;
import rx.Subscription;

public interface LyricsCardCoordinator {
    void bindView(LyricsCardView view, OverlayController overlayController, PlayerTrack track, Observable<Boolean> visibility);

    Subscription subscribeToCard(LyricsCardRequest request, OverlayController overlayController, PlayerTrack track, Observable<Boolean> visibility);

    Subscription subscribeToOverlay(ConcertCardView view, OverlayController overlayController, PlayerTrack track);
}
