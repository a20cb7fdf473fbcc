package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Listener for {@link MediaServiceSession#fetchPlayerState(PlayerStateFetchListener)}.
 */
public interface PlayerStateFetchListener {
    /**
     * Receives nulls when there is no context to fetch the state for.
     */
    void onStateFetched(NavigationContext context, PlayerState state);
}
