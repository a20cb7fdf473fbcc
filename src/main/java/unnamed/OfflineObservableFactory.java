package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Whether the app is offline, as a stream of changes: the session is not connected (the connected
 * stream handed in), or the user chose offline mode (the session state).
 */
public final class OfflineObservableFactory implements Factory<Observable<Boolean>> {
    private static final Func1<SessionState, Boolean> OFFLINE_MODE = new Func1<SessionState, Boolean>() {
        @Override
        public Boolean call(SessionState state) {
            return state.isOfflineMode();
        }
    };

    private final Provider<? extends Observable<Boolean>> connectedProvider;

    private OfflineObservableFactory(Provider<? extends Observable<Boolean>> connectedProvider) {
        this.connectedProvider = connectedProvider;
    }

    /** The session state and offline-state bindings are read through the app's session state. */
    public static Factory<Observable<Boolean>> create(Provider<?> sessionStateProvider,
            Provider<? extends Observable<Boolean>> connectedProvider, Provider<?> offlineStateProvider) {
        Preconditions3.checkNotNull(sessionStateProvider, "sessionStateProvider");
        Preconditions3.checkNotNull(offlineStateProvider, "offlineStateProvider");
        return new OfflineObservableFactory(Preconditions3.checkNotNull(connectedProvider, "connectedProvider"));
    }

    static boolean isOffline(boolean connected, boolean offlineMode) {
        return !connected || offlineMode;
    }

    @Override
    public Observable<Boolean> get() {
        Observable<Boolean> offlineMode = ServiceLocator.get(NavigationObservableHolder.class).sessionState.map(OFFLINE_MODE);
        return Observable.combineLatest(connectedProvider.get(), offlineMode, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean connected, Boolean offline) {
                return isOffline(connected, offline);
            }
        }).distinctUntilChanged();
    }
}
