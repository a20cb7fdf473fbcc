package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;
import rx.functions.Func1;

/** The user's session as the screens that need a connection see it. */
public class SessionProvider {
    private final Observable<SessionState> sessionState;

    public SessionProvider(Observable<SessionState> sessionState) {
        this.sessionState = sessionState;
    }

    /** The session of the app (NavigationObservableHolder's session state). */
    public SessionProvider() {
        this(ServiceLocator.get(NavigationObservableHolder.class).sessionState);
    }

    public Observable<SessionState> sessionState() {
        return sessionState;
    }

    /** Whether the session is connected, each time that changes. */
    public Observable<Boolean> connectionState() {
        return sessionState.map(new Func1<SessionState, Boolean>() {
            @Override
            public Boolean call(SessionState state) {
                return state.connected();
            }
        }).distinctUntilChanged();
    }
}
