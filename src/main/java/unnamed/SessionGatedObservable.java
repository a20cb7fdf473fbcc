/*
 * Wraps a source observable so it only runs behind a valid session. The chain is built once in the
 * constructor, and call returns that same observable every time. switchMap restarts the source on
 * every valid session state and unsubscribes the previous run. Invalid states are filtered out and
 * cancel nothing.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public final class SessionGatedObservable<T> implements Func0 {
    public final Observable<T> result;

    // Subscribes to the source only once the session is valid; each stage falls back after its own timeout.
    public SessionGatedObservable(Observable<T> source, Observable<SessionState> sessionState, T fallbackResult, T timeoutResult) {
        this.result = sessionState.filter(new Func1() {
            @Override
            public final Object call(Object obj) {
                return Boolean.valueOf(((SessionState) obj).isValid());
            }
        }).switchMap(new Func1() {
            @Override
            public final Object call(Object ignored) {
                Logger.debug("Session state valid", new Object[0]);
                // Applied inside switchMap, so every restarted source gets its own fallbackAfter
                // with timeoutResult.
                return source.compose(Timeouts.fallbackAfter(8000, (Object) timeoutResult));
            }
        }).compose(Timeouts.fallbackAfter(150, (Object) fallbackResult));
    }

    @Override
    public final Object call() {
        return this.result;
    }
}
