/*
 * Rx mapping function that casts its input to SessionState and returns its currentUser value.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func1;

final class SessionTokenMapper implements Func1 {
    SessionTokenMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((SessionState) obj).currentUser();
    }
}
