/*
 * Turns each connectivity value into a stream: true passes on the wrapped session-state
 * observable, and false becomes an IOException error. Under switchMap the session stream is
 * resubscribed on each true, and a false ends the whole chain with that error.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import java.io.IOException;
import rx.Observable;
import rx.functions.Func1;

final class ConnectivityGate implements Func1<Boolean, Observable<? extends SessionState>> {
    private Observable<SessionState> sessionObservable;

    ConnectivityGate(Observable<SessionState> sessionObservable2) {
        this.sessionObservable = sessionObservable2;
    }

    @Override
    public final Observable<? extends SessionState> call(Boolean connected) {
        if (connected.booleanValue()) {
            return this.sessionObservable;
        }
        return Observable.error(new IOException());
    }
}
