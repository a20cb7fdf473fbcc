package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.service.session.SessionState;

/**
 * Receives the player states and session changes that a content unit shows.
 */
public interface PlayerStateHandler {
    void onPlayerStateReceived(PlayerState state);

    void onSessionChanged(SessionState state);

    /** A skip that the unit asks for (a swipe). */
    default void onSkipRequested() {
    }

    default void onResume() {
    }
}
