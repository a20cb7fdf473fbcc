/*
 * Pairs a drilldown query with a session state in a SessionQuery, always passing 20 as the third
 * argument.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func2;

public final class SearchRequestCombiner implements Func2 {
    @Override
    public final Object call(final Object o, final Object o2) {
        return new SessionQuery((DrilldownQuery)o, (SessionState)o2, 20);
    }
}
