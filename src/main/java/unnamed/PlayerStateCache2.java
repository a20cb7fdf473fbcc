package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/** The last player state seen, for screens that open before the next one arrives. */
public final class PlayerStateCache2 {
    private volatile PlayerState last;

    public void update(PlayerState state) {
        last = state;
    }

    /** The last state, or null before the first. */
    public PlayerState get() {
        return last;
    }
}
