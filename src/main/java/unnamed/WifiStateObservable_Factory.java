/*
 * Maps each network state to a WifiState holding only its wifi flag, then drops consecutive equal
 * values. WifiState.equals compares them by that flag alone.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/** Provides whether this phone is on Wi-Fi, from its network state (repeats dropped). */
public final class WifiStateObservable_Factory implements Factory<Observable<WifiState>> {
    private final Provider<Observable<NetworkState>> networkStateProvider;

    private WifiStateObservable_Factory(Provider<Observable<NetworkState>> networkStateProvider) {
        this.networkStateProvider = networkStateProvider;
    }

    public static Factory<Observable<WifiState>> create(Provider<Observable<NetworkState>> networkStateProvider) {
        return new WifiStateObservable_Factory(networkStateProvider);
    }

    @Override
    public Observable<WifiState> get() {
        // Example: states with wifi true, true, false, true emit true, false, true. Each get
        // builds a new chain on a freshly provided network observable.
        return networkStateProvider.get().map(new Func1<NetworkState, WifiState>() {
            @Override
            public WifiState call(NetworkState state) {
                return new WifiState(state.wifi);
            }
        }).distinctUntilChanged();
    }
}
