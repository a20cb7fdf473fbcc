package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;

/**
 * The session states that pages wait on before they load (connected, offline, logged out ...),
 * as one shared stream.
 */
public class ConnectionStateProvider {

    public final Observable<SessionState> connectionState;

    /** Over the app's session state stream. */
    public ConnectionStateProvider() {
        this(ServiceLocator.get(NavigationObservableHolder.class).sessionState);
    }

    public ConnectionStateProvider(Observable<SessionState> connectionState) {
        this.connectionState = connectionState;
    }
}
