/*
 * Maps a SessionState to a Boolean that is true when the session is offline.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func1;

final class SessionOfflineFunc implements Func1 {
    @Override
    public final Object call(Object arg0) {
        return Boolean.valueOf(((SessionState) arg0).isOffline());
    }
}
