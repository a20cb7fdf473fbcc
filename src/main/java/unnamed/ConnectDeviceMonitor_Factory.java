/*
 * Provides ConnectDeviceMonitor instances for the device picker. create() wraps the providers of
 * the connect service, the Bluetooth adapter manager and the Wi-Fi state stream, and each get()
 * builds a new monitor from them.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Provides a new device monitor. The network state reaches it through the Wi-Fi state made from it. */
public final class ConnectDeviceMonitor_Factory implements Factory<ConnectDeviceMonitor> {
    private final Provider<ConnectManager> discoveryProvider;
    private final Provider<RxBluetoothAdapterManager> bluetoothProvider;
    private final Provider<Observable<WifiState>> wifiProvider;

    private ConnectDeviceMonitor_Factory(Provider<ConnectManager> discoveryProvider,
            Provider<RxBluetoothAdapterManager> bluetoothProvider, Provider<Observable<WifiState>> wifiProvider) {
        this.discoveryProvider = discoveryProvider;
        this.bluetoothProvider = bluetoothProvider;
        this.wifiProvider = wifiProvider;
    }

    /**
     * The network state provider is accepted for the graph's wiring, but only the first three
     * providers are stored and used by get().
     */
    public static Factory<ConnectDeviceMonitor> create(Provider<ConnectManager> discoveryProvider,
            Provider<RxBluetoothAdapterManager> bluetoothProvider, Provider<Observable<WifiState>> wifiProvider,
            Provider<Observable<NetworkState>> networkStateProvider) {
        return new ConnectDeviceMonitor_Factory(discoveryProvider, bluetoothProvider, wifiProvider);
    }

    @Override
    public ConnectDeviceMonitor get() {
        // Each call pulls from all three providers again, so two monitors share a dependency only
        // if its provider hands out the same instance. The arguments follow the monitor
        // constructor's order: discovery, Bluetooth, Wi-Fi.
        return new ConnectDeviceMonitor(discoveryProvider.get(), bluetoothProvider.get(), wifiProvider.get());
    }
}
