package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

import rx.Observable;

/** Builds the player context of a page (a playlist, a show, a track list) to play it with. */
public interface PlayerContextSource {

    Observable<PlayerContext> resolvePlayerContext();
}
