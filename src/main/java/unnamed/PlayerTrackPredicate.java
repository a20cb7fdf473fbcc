/*
 * Test on a PlayerTrack whose condition is defined by the implementer.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface PlayerTrackPredicate {
    boolean matches(PlayerTrack playerTrack);
}
