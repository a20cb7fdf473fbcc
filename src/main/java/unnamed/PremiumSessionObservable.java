/*
 * Turns a session stream into one that emits the first premium session and completes. It errors
 * with IllegalStateException on a logged-out session, and with TimeoutException when no premium
 * session arrives within five minutes. Results are delivered on the main scheduler.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import java.util.concurrent.TimeUnit;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

/**
 * Watches the session until the user becomes premium.
 * <p>Pushes an error when the user is logged out or after a timeout.
 */
public final class PremiumSessionObservable {
    public final Observable<SessionState> premiumObservable;

    public PremiumSessionObservable(Observable<SessionState> sessionObservable,
                                     SchedulerProvider schedulers) {
        // takeFirst emits at most one item and then completes, so the five-minute timeout bounds
        // the whole wait from subscription to the first premium state.
        this.premiumObservable = sessionObservable
                // Map logged out sessions to an error
                .switchMap(new Func1<SessionState, Observable<? extends SessionState>>() {
                    @Override public Observable<? extends SessionState>
                            call(final SessionState sessionState) {
                        // A logged-out state becomes an error, which ends the stream even if a
                        // later state would have been premium.
                        if (!sessionState.isLoggedIn()) {
                            return Observable.error(new IllegalStateException("User is logged out"));
                        } else {
                            return ScalarSynchronousObservable.create(sessionState);
                        }
                    }
                })
                // Filter by premium sessions
                .takeFirst(new Func1<SessionState, Boolean>() {
                    @Override
                    public Boolean call(SessionState sessionState) {
                        // The constant string is the receiver, so a null product type simply
                        // counts as not premium.
                        return "premium".equals(sessionState.getProductType());
                    }
                })
                .timeout(5, TimeUnit.MINUTES, schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainScheduler());
    }
}
