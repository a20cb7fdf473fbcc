package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Whether the session is connected, as a stream of changes (the app's session state, which follows
 * the core). The graph hands in its session, connectivity and clock bindings; the session state
 * observable carries all three, so they are only checked to be there.
 */
public final class SessionObservableFactory implements Factory<Observable<Boolean>> {
    static final Func1<SessionState, Boolean> CONNECTED = new Func1<SessionState, Boolean>() {
        @Override
        public Boolean call(SessionState state) {
            return state.isConnected();
        }
    };

    private SessionObservableFactory() {
    }

    public static Factory<Observable<Boolean>> create(Provider<?> sessionStateProvider, Provider<?> connectivityProvider,
            Provider<?> clockProvider) {
        Preconditions3.checkNotNull(sessionStateProvider, "sessionStateProvider");
        Preconditions3.checkNotNull(connectivityProvider, "connectivityProvider");
        Preconditions3.checkNotNull(clockProvider, "clockProvider");
        return new SessionObservableFactory();
    }

    @Override
    public Observable<Boolean> get() {
        return ServiceLocator.get(NavigationObservableHolder.class).sessionState.map(CONNECTED).distinctUntilChanged();
    }
}
