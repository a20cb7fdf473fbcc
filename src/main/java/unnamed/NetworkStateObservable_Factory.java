/*
 * Builds, for injection, a stream of the device's network state. Each get() takes the context from
 * its provider and listens for connectivity broadcasts. On each broadcast it reads the state
 * afresh from the context rather than from the broadcast, and it drops a value equal to the one
 * before it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.util.Pair;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Provides this phone's network state: now, then on every connectivity change (repeats dropped),
 * read from the connectivity broadcasts.
 */
public final class NetworkStateObservable_Factory implements Factory<Observable<NetworkState>> {
    private final Provider<Context> contextProvider;
    private final Provider<BroadcastObservables> broadcastsProvider;

    private NetworkStateObservable_Factory(Provider<Context> contextProvider, Provider<BroadcastObservables> broadcastsProvider) {
        this.contextProvider = contextProvider;
        this.broadcastsProvider = broadcastsProvider;
    }

    public static Factory<Observable<NetworkState>> create(Provider<Context> contextProvider,
            Provider<BroadcastObservables> broadcastsProvider) {
        return new NetworkStateObservable_Factory(contextProvider, broadcastsProvider);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Observable<NetworkState> get() {
        // Kept in a final local so the anonymous mapper reads the same context on every broadcast,
        // ignoring the context carried in the broadcast pair.
        final Context context = contextProvider.get();
        // startWith's argument is evaluated here, when get() runs, not at subscription, so a late
        // subscriber first sees the state as it was at build time; distinctUntilChanged then hides
        // a broadcast whose fresh read equals the last emitted state.
        return BroadcastObservables.broadcasts(context, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                .map(new Func1<Pair<Context, Intent>, NetworkState>() {
                    @Override
                    public NetworkState call(Pair<Context, Intent> broadcast) {
                        return NetworkState.read(context);
                    }
                }).startWith(NetworkState.read(context)).distinctUntilChanged();
    }
}
