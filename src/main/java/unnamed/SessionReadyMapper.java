/*
 * Maps each session state to whether SessionValidator considers it ready, giving a stream of
 * booleans.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func1;

public final class SessionReadyMapper implements Func1 {
    @Override
    public final Object call(final Object o) {
        return SessionValidator.isSessionReady((SessionState)o);
    }
}
