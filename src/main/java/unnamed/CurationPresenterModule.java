/*
 * Builds a CurationPresenter that drives a DeviceConnectButtonPresenter made from the button, its
 * host and the sub-event, and feeds it from the given connection and player state stream.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.util.ClientEvent;

import rx.Observable;

/** Makes the now playing view's connect presenter. */
public final class CurationPresenterModule {

    public CurationPresenter provideCurationPresenter(CurationNavigator connection, ContextHandler button,
            Observable<PlayerState> playerState, PlaylistNavigator host, ClientEvent.SubEvent subEvent) {
        return new CurationPresenter(connection, new DeviceConnectButtonPresenter(button, host, subEvent),
                playerState);
    }
}
