/*
 * Maps the service's session states to the current user's name, giving an empty string whenever a
 * state is not logged in or names no user.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;
import rx.functions.Func1;

/** The user name of the session, once logged in ("" while logged out). */
public class SessionToken {
    final SessionService service;

    public SessionToken(SessionService service) {
        this.service = service;
    }

    public Observable<String> userName() {
        return service.sessionState().map(new Func1<SessionState, String>() {
            @Override
            public String call(SessionState state) {
                // Because of both checks, a logged-in state with a null user also yields "", so
                // the stream never emits null.
                return state.isLoggedIn() && state.getCurrentUser() != null ? state.getCurrentUser() : "";
            }
        });
    }
}
