/*
 * The carousel driving screen's view contract: presenters push player state, tracks, cover,
 * titles, connectivity, collection status and carousel scroll limits through it.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/** The carousel driving view as its presenters drive it. */
public interface DrivingView extends PlayerView {
    void showNowPlayingButton();

    void stop();

    void setCoverUri(Uri uri);

    void onPlayerStateChanged(PlayerState playerState);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    /**
     * DrivingViewPresenter calls this together with setConnected, passing the opposite value.
     */
    void setOffline(boolean offline);

    /**
     * Sets the carousel's full window: prior tracks, the current one and those that follow.
     */
    void setTracks(PlayerTrack[] previous, PlayerTrack current, PlayerTrack[] next);

    void openFeedbackForm();

    void setConnected(boolean connected);

    void lockCarousel();

    void holdCarousel();

    void setInCollection(boolean inCollection);

    void setCollectionEnabled(boolean enabled);

    void setPlaying(boolean playing);

    void setCanScrollBackward(boolean canScroll);

    void setCanScrollForward(boolean canScroll);

    void setHasPrevious(boolean hasPrevious);

    void setHasNext(boolean hasNext);

    void setHintVisible(boolean visible);
}
