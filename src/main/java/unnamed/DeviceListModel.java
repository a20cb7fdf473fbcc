package unnamed;

import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import com.spotify.mobile.android.connect.model.DeviceState;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * What the picker's device list is made of besides the core's devices: the bonded Bluetooth audio
 * devices (the fallback list when Bluetooth can't be read, for example without its permission)
 * and the connection state of this phone.
 */
public class DeviceListModel implements ConnectDependencies {
    private final List<LocalConnectDevice> fallback;
    private final RxBluetoothAdapterManager bluetooth;
    private final Observable<ConnectionState> connectionStates;

    /** bluetooth may be null: then only the fallback list is listed. */
    public DeviceListModel(List<LocalConnectDevice> fallback, RxBluetoothAdapterManager bluetooth,
            Observable<ConnectionState> connectionStates) {
        this.fallback = fallback;
        this.bluetooth = bluetooth;
        this.connectionStates = connectionStates;
    }

    @Override
    public Observable<List<LocalConnectDevice>> observeBluetoothDevices() {
        if (bluetooth == null) {
            return Observable.just(fallback);
        }
        return bluetooth.observeDevices().onErrorReturn(new Func1<Throwable, List<LocalConnectDevice>>() {
            @Override
            public List<LocalConnectDevice> call(Throwable error) {
                return fallback;
            }
        });
    }

    /** Switches the phone's audio to the Bluetooth device; FAILED when Bluetooth can't be used. */
    public Observable<DeviceState.BluetoothDeviceState> switchBluetoothTo(LocalConnectDevice device) {
        if (bluetooth == null) {
            return Observable.just(DeviceState.BluetoothDeviceState.FAILED);
        }
        return bluetooth.switchTo(device);
    }

    @Override
    public Observable<ConnectionState> observeConnectionState() {
        return connectionStates;
    }
}
