package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

/** The signed-in user's session as the now playing content units see it: who it is and whether premium. */
public class UserSession {
    private final SessionState state;

    public UserSession(SessionState state) {
        this.state = state == null ? SessionState.LOGGED_OUT : state;
    }

    public String username() {
        return state.getCurrentUser();
    }

    public boolean isPremium() {
        return state.isPremium();
    }

    public boolean isLoggedIn() {
        return state.isLoggedIn();
    }
}
