package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

final class SessionQueryCombiner implements rmq {
    @Override
    public final Object a(final Object o, final Object o2) {
        return new SessionQuery("", (String)o, (SessionState)o2);
    }
}
