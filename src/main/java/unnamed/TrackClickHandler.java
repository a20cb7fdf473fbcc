package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * Told when a track row is clicked.
 */
public interface TrackClickHandler {
    void handleClick(PlayerTrack track);
}
