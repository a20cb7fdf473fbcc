/*
 * Makes a new RxBluetoothAdapterManager on each get from the context, broadcast and A2DP-stream
 * providers, plus a new BluetoothMethodLookup.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides a new Bluetooth manager. It reads the default adapter itself, so the adapter provider
 * is not asked.
 */
public final class RxBluetoothAdapterManager_Factory implements Factory<RxBluetoothAdapterManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Observable<Optional<BluetoothA2dp>>> a2dpProvider;
    private final Provider<BroadcastObservables> broadcastsProvider;

    private RxBluetoothAdapterManager_Factory(Provider<Context> contextProvider,
            Provider<Observable<Optional<BluetoothA2dp>>> a2dpProvider, Provider<BroadcastObservables> broadcastsProvider) {
        this.contextProvider = contextProvider;
        this.a2dpProvider = a2dpProvider;
        this.broadcastsProvider = broadcastsProvider;
    }

    /**
     * The adapter provider is dropped here, neither stored nor checked. The other three are stored
     * without null checks, so a null one only fails when get runs.
     */
    public static Factory<RxBluetoothAdapterManager> create(Provider<Context> contextProvider, Provider<?> adapterProvider,
            Provider<Observable<Optional<BluetoothA2dp>>> a2dpProvider, Provider<BroadcastObservables> broadcastsProvider) {
        return new RxBluetoothAdapterManager_Factory(contextProvider, a2dpProvider, broadcastsProvider);
    }

    @Override
    public RxBluetoothAdapterManager get() {
        // The manager takes broadcasts before the A2DP stream, the reverse of the order in create.
        // Each call builds its own BluetoothMethodLookup rather than sharing one.
        return new RxBluetoothAdapterManager(contextProvider.get(), broadcastsProvider.get(), a2dpProvider.get(),
                new BluetoothMethodLookup());
    }
}
