package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Finds devices for the picker: the connect service discovers the devices of the local network
 * (only worth it on Wi-Fi), the Bluetooth manager lists the bonded audio devices.
 */
public class ConnectDeviceMonitor implements DeviceMonitor {
    private final ConnectManager discovery;
    private final RxBluetoothAdapterManager bluetooth;
    private final Observable<WifiState> wifi;

    public ConnectDeviceMonitor(ConnectManager discovery, RxBluetoothAdapterManager bluetooth, Observable<WifiState> wifi) {
        this.discovery = discovery;
        this.bluetooth = bluetooth;
        this.wifi = wifi;
    }

    @Override
    public void startDiscovery() {
        discovery.startDiscovery();
    }

    @Override
    public Observable<List<LocalConnectDevice>> observeBluetoothDevices() {
        return bluetooth.observeDevices().onErrorReturn(new Func1<Throwable, List<LocalConnectDevice>>() {
            @Override
            public List<LocalConnectDevice> call(Throwable error) {
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<WifiState> observeWifi() {
        return wifi;
    }
}
