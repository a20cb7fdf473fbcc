package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

public final class SessionReadyMapper implements rmp<SessionState, Boolean> {
    @Override
    public final Object call(final Object o) {
        return SessionValidator.isSessionReady((SessionState)o);
    }
}
