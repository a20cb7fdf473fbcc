/*
 * Builds a SessionQuery from a query string and a session state, always passing an empty string as
 * the first argument.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func2;

final class SessionQueryCombiner implements Func2 {
    @Override
    public final Object call(final Object o, final Object o2) {
        return new SessionQuery("", (String)o, (SessionState)o2);
    }
}
