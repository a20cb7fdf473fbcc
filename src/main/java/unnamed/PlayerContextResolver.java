package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

import rx.Observable;

/**
 * Resolves what a play request plays: a player context.
 */
public interface PlayerContextResolver {
    Observable<PlayerContext> resolve();
}
