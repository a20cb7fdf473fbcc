/*
 * Exposes the sessionState field of a NavigationObservableHolder as the graph's stream of session
 * states; SessionHelperFactory hands it the holder provider.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Provides the session states of a session-state holder. */
public final class SessionManagerFactory implements Factory<Observable<SessionState>> {
    private final Provider<NavigationObservableHolder> holderProvider;

    private SessionManagerFactory(Provider<NavigationObservableHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static Factory<Observable<SessionState>> create(Provider<NavigationObservableHolder> holderProvider) {
        return new SessionManagerFactory(holderProvider);
    }

    @Override
    public Observable<SessionState> get() {
        // Asks for a holder on each call; with SessionProvidesFactory as the provider, that is a
        // new holder per call.
        return holderProvider.get().sessionState;
    }
}
