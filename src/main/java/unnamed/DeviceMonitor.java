package unnamed;

import java.util.List;

import rx.Observable;

/** What the device picker follows to find devices: discovery, Bluetooth audio devices and Wi-Fi. */
public interface DeviceMonitor {
    void startDiscovery();

    Observable<List<LocalConnectDevice>> observeBluetoothDevices();

    Observable<WifiState> observeWifi();
}
