/*
 * Receives PlayerState updates; MediaServiceSession.start registers its PlayerSessionListener in
 * this role.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

public interface PlayerStateListener {
    void onPlayerState(PlayerState playerState);
}
