package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.functions.Action1;

/**
 * Whether the user may be offered premium from the lyrics upsell: only a signed-in user who is not
 * premium yet. Follows the session from construction on; before the first session state nobody is
 * eligible.
 */
public class PremiumChecker {
    private volatile SessionState session;

    public PremiumChecker(SessionProvider sessionProvider) {
        sessionProvider.sessionState().subscribe(new Action1<SessionState>() {
            @Override
            public void call(SessionState state) {
                session = state;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                session = null;
            }
        });
    }

    public boolean isEligible() {
        SessionState state = session;
        return state != null && state.isLoggedIn() && !state.isPremium();
    }
}
