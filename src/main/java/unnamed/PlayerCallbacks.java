package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

/**
 * What a page's command handler asks before and for playback: canPlay (or isEnabled, its other
 * name; an implementation overrides one of the two) tells whether the page starts playback itself,
 * play starts the context at the track position.
 */
public interface PlayerCallbacks {

    void play(PlayerContext playerContext, int position);

    default boolean canPlay() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return canPlay();
    }
}
