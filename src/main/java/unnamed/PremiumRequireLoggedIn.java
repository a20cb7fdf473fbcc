/*
 * Passes each logged-in session state on as a single-item stream. A logged-out one becomes an
 * IllegalStateException error, which ends the premium wait and which the error handler does not
 * show.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PremiumRequireLoggedIn implements Func1<SessionState, Observable<? extends SessionState>> {
    PremiumRequireLoggedIn() {
    }

    @Override
    public final Observable<? extends SessionState> call(SessionState sessionState) {
        if (!sessionState.isLoggedIn()) {
            return Observable.error(new IllegalStateException("User is logged out"));
        }
        return ScalarSynchronousObservable.create(sessionState);
    }
}
