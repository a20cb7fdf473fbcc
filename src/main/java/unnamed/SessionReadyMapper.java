package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

public final class SessionReadyMapper implements rmp {
    @Override
    public final Object call(final Object o) {
        return SessionValidator.isSessionReady((SessionState)o);
    }
}
