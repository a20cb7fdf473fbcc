package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface LyricsCardCoordinator {
    /**
     * LyricsCardViewHolder passes itself as both the view and the overlay controller.
     */
    void bindView(LyricsCardView view, OverlayController overlayController, PlayerTrack track, Observable2<Boolean> visibility);

    Subscription3 subscribeToCard(LyricsCardRequest request, OverlayController overlayController, PlayerTrack track, Observable2<Boolean> visibility);

    Subscription3 subscribeToOverlay(ConcertCardView view, OverlayController overlayController, PlayerTrack track);
}
