package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * The player as the driving screen's components use it.
 */
public interface PlayerApi {

    /** Starts playing the context at the given URI. */
    void play(String uri, boolean shuffle, long timeoutMillis);

    /** The latest known player state. */
    PlayerState getState();
}
