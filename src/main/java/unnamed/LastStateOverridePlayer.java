/*
 * Stateful player that reports a supplied state as its last state until the first real state
 * arrives, then drops the override and falls back to the superclass's tracking.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.Player.PlayerStateObserver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.stateful.StatefulPlayer;

public final class LastStateOverridePlayer extends StatefulPlayer implements PlayerStateObserver {
    private PlayerState overriddenState;

    public LastStateOverridePlayer(Player player, PlayerState playerState) {
        super(player);
        // With a null state no observer is registered, so the override never applies.
        if (playerState != null) {
            overriddenState = playerState;
            registerPlayerStateObserver(this);
        }
    }

    @Override
    public final PlayerState getLastPlayerState() {
        if (overriddenState != null) {
            return overriddenState;
        }
        return super.getLastPlayerState();
    }

    @Override
    public final void onPlayerStateReceived(PlayerState playerState) {
        // Unregistering here means only the first received state clears the override.
        overriddenState = null;
        unregisterPlayerStateObserver(this);
    }
}
