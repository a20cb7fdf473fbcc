/*
 * Implements the device controller on top of a stream of ConnectManager instances. That stream is
 * replayed, so every call reuses one upstream subscription. Commands subscribe to it, run an
 * action on each manager it emits, and log any failure through a matching handler. observeDevices
 * joins remote devices, Bluetooth devices, the active device and the connection state into one
 * list.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

import java.util.Collections;
import java.util.List;

import rx.internal.operators.OperatorReplay;
import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

public final class ConnectDeviceControllerImpl implements ConnectDeviceController {
    private final Observable<ConnectManager> connectManager;
    final Observable<List<LocalConnectDevice>> bluetoothDevices;
    private final Observable<ConnectionState> connectionState;

    public ConnectDeviceControllerImpl(Observable<ConnectManager> connectManagerObservable, ConnectDependencies connectDependencies) {
        // Unbounded replay with autoConnect: the source is subscribed once, on first use, and each
        // later subscriber receives every manager emitted so far.
        this.connectManager = OperatorReplay.create(connectManagerObservable).autoConnect();
        this.bluetoothDevices = connectDependencies.observeBluetoothDevices();
        this.connectionState = connectDependencies.observeConnectionState();
    }

    @Override
    public final Observable<List<ConnectDevice>> observeDevices() {
        Observable devices = this.connectManager.flatMap(new Func1() {
            @Override
            public final Object call(Object obj) {
                ConnectManager manager = (ConnectManager) obj;
                ConnectDeviceControllerImpl controller = ConnectDeviceControllerImpl.this;
                // Bluetooth devices start with an empty list, so combineLatest can emit remote
                // devices before any Bluetooth result arrives.
                return Observable.combineLatest(manager.getDevices().flatMap(new RemoteDevicesMapper()), controller.bluetoothDevices.startWith(Collections.<LocalConnectDevice>emptyList()), new DeviceListMerger());
            }
        });
        Observable activeDevice = this.connectManager.flatMap(new OptionalDeviceMapper());
        Observable<ConnectionState> connectionStates = this.connectionState;
        ConnectionState defaultState = ConnectionState.create(false, null);
        // The connection state starts as not connected for the same reason. The combiner marks
        // devices active or inactive in place and returns the merged list.
        return Observable.combineLatest(devices, activeDevice, connectionStates.startWith(defaultState), new DeviceListCombiner((byte) 0)).distinctUntilChanged();
    }

    @Override
    public final void setVolume(float f) {
        this.connectManager.subscribe(new SetVolumeAction(f), new SetVolumeErrorHandler());
    }

    @Override
    public final void transferTo(ConnectDevice device) {
        this.connectManager.subscribe(new TransferToDeviceAction(device), new TransferToDeviceErrorHandler(device));
    }

    @Override
    public final void transferToLocal() {
        this.connectManager.subscribe(new DisconnectAction(), new TransferLocalErrorHandler());
    }

    @Override
    public final Observable<Boolean> observeActive() {
        return this.connectManager.flatMap(new ActiveStateMapper());
    }

    @Override
    public final Observable<Float> observeVolume() {
        return this.connectManager.flatMap(new VolumeMapper());
    }

    @Override
    public final boolean isActive() {
        // Blocks the calling thread until the first manager is available.
        return BlockingObservable.from(this.connectManager).first().isActive();
    }

    @Override
    public final void startDiscovery() {
        this.connectManager.subscribe(new StartDiscoveryAction(), new StartDiscoveryErrorHandler());
    }
}
