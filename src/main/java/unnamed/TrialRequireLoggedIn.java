/*
 * Lets a logged-in session state through as a single-item stream. A logged-out one becomes an
 * IllegalStateException error that ends the trial wait and that TrialActivationError does not
 * show.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class TrialRequireLoggedIn implements Func1<SessionState, Observable<? extends SessionState>> {
    TrialRequireLoggedIn() {
    }

    @Override
    public final Observable<? extends SessionState> call(SessionState sessionState) {
        if (!sessionState.isLoggedIn()) {
            return Observable.error(new IllegalStateException("User is logged out"));
        }
        return ScalarSynchronousObservable.create(sessionState);
    }
}
