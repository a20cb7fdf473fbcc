/*
 * Keeps PrecacheObserver's offlineMode in step with emitted session states. It copies the flag and
 * calls refresh only when the value changes, so repeated states with the same mode trigger no
 * state update. Errors are only logged.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import rx.Subscriber;

public final class SessionObserver extends Subscriber {
    private PrecacheObserver observer;

    public SessionObserver(PrecacheObserver precacheObserver) {
        this.observer = precacheObserver;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        Logger.info(th, "Error observing session state", new Object[0]);
    }

    @Override
    public final void onNext(Object obj) {
        SessionState sessionState = (SessionState) obj;
        if (sessionState.isOfflineMode() != this.observer.offlineMode) {
            Logger.debug("Session state updated, refreshing", new Object[0]);
            this.observer.offlineMode = sessionState.isOfflineMode();
            this.observer.refresh();
        }
    }
}
