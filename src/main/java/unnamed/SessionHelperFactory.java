package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import rx.Observable;

/** The session states of an activity graph's session chain (see SessionManagerFactory). */
final class SessionHelperFactory {
    private SessionHelperFactory() {
    }

    static Provider<Observable<SessionState>> create(Provider<NavigationObservableHolder> holderProvider) {
        return SessionManagerFactory.create(holderProvider);
    }
}
