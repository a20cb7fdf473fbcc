package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

public final class SearchRequestCombiner implements rmq {
    @Override
    public final Object a(final Object o, final Object o2) {
        return new SessionQuery((DrilldownQuery)o, (SessionState)o2, 20);
    }
}
