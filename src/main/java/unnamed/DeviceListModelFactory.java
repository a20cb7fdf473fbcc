/*
 * Produces a fresh DeviceListModel on every get call, pulling the fallback list, the Bluetooth
 * manager and the connection-state stream from their providers each time. Nothing is cached, so
 * two get calls give two models that share only what the providers themselves share.
 */
package unnamed;

import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides a new device list model. The Connect state stream reaches it through the connection
 * states made from it. Bluetooth that can't be read (no permission) leaves the Bluetooth part to
 * the fallback list.
 */
public final class DeviceListModelFactory implements Factory<DeviceListModel> {
    private final Provider<List<LocalConnectDevice>> fallbackProvider;
    private final Provider<RxBluetoothAdapterManager> bluetoothProvider;
    private final Provider<Observable<ConnectionState>> connectionStateProvider;

    private DeviceListModelFactory(Provider<List<LocalConnectDevice>> fallbackProvider,
            Provider<RxBluetoothAdapterManager> bluetoothProvider,
            Provider<Observable<ConnectionState>> connectionStateProvider) {
        this.fallbackProvider = fallbackProvider;
        this.bluetoothProvider = bluetoothProvider;
        this.connectionStateProvider = connectionStateProvider;
    }

    public static Factory<DeviceListModel> create(Provider<List<LocalConnectDevice>> fallbackProvider,
            Provider<RxBluetoothAdapterManager> bluetoothProvider,
            Provider<Observable<ConnectionState>> connectionStateProvider,
            Provider<Observable<ConnectStateModel>> connectStateModelProvider) {
        return new DeviceListModelFactory(fallbackProvider, bluetoothProvider, connectionStateProvider);
    }

    @Override
    public DeviceListModel get() {
        RxBluetoothAdapterManager bluetooth;
        // Obtaining the Bluetooth manager can throw SecurityException; it is caught and turned
        // into null, which DeviceListModel treats as no Bluetooth: it lists only the fallback
        // devices and reports FAILED for any switch. Other exceptions propagate out of get.
        try {
            bluetooth = bluetoothProvider.get();
        } catch (SecurityException e) {
            bluetooth = null;
        }
        return new DeviceListModel(fallbackProvider.get(), bluetooth, connectionStateProvider.get());
    }
}
