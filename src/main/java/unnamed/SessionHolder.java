package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;

/** The session state a service follows (the app's, see NavigationObservableHolder). */
public interface SessionHolder {
    Observable<SessionState> sessionState();
}
