package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;

/** A screen's view of the session: the app's session state, over its SessionApi. */
public class SessionService {
    final SessionApi api;
    private final Observable<SessionState> sessionState;

    public SessionService(SessionApi api, Observable<SessionState> sessionState) {
        this.api = api;
        this.sessionState = sessionState;
    }

    public Observable<SessionState> sessionState() {
        return sessionState;
    }
}
