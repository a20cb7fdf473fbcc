package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides a screen's SessionService over the given session states. The second provider (the
 * screen's event source) is taken for the graph's sake; the service makes no session calls of its
 * own here, so it has no SessionApi.
 */
public final class SessionServiceFactory implements Factory<SessionService> {
    private final Provider<Observable<SessionState>> stateProvider;
    private final Provider<?> sourceProvider;

    private SessionServiceFactory(Provider<Observable<SessionState>> stateProvider, Provider<?> sourceProvider) {
        this.stateProvider = stateProvider;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<SessionService> create(Provider<Observable<SessionState>> stateProvider, Provider<?> sourceProvider) {
        return new SessionServiceFactory(stateProvider, sourceProvider);
    }

    @Override
    public SessionService get() {
        return new SessionService(null, stateProvider.get());
    }
}
