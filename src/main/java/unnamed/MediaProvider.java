package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import rx.Observable;

/**
 * The source of what the player plays, for media clients: the app's player states.
 */
public final class MediaProvider {
    public final Observable<PlayerState> playerStates() {
        return ServiceLocator.get(RxPlayerState.class).getPlayerStateStartingWithTheMostRecent();
    }
}
