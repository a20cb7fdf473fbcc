package unnamed;

import java.util.List;

import rx.Observable;

/** What the Connect device controller needs besides the ConnectManager. */
public interface ConnectDependencies {
    /** The Bluetooth A2DP devices this phone knows. */
    Observable<List<LocalConnectDevice>> observeBluetoothDevices();

    Observable<ConnectionState> observeConnectionState();
}
