package com.spotify.mobile.android.connect;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.DeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import unnamed.BluetoothConnectTask;
import unnamed.BluetoothDisconnectTask;
import unnamed.BluetoothMethodLookup;
import unnamed.BluetoothStateReducer;
import unnamed.BroadcastObservables;
import unnamed.LocalConnectDevice;

/**
 * The phone's Bluetooth audio (A2DP) devices as Connect devices: the bonded audio devices, each
 * active when the A2DP profile has it connected, and connecting/disconnecting one through the
 * profile.
 */
public class RxBluetoothAdapterManager {
    private final Context context;
    private final BroadcastObservables broadcastObservables;
    private final Observable<Optional<BluetoothA2dp>> a2dp;
    private final BluetoothMethodLookup methodLookup;

    public RxBluetoothAdapterManager(Context context, BroadcastObservables broadcastObservables,
                                     Observable<Optional<BluetoothA2dp>> a2dp, BluetoothMethodLookup methodLookup) {
        this.context = context;
        this.broadcastObservables = broadcastObservables;
        this.a2dp = a2dp;
        this.methodLookup = methodLookup;
    }

    /** The bonded device with this name; null when there is none (or no adapter). */
    public static BluetoothDevice getDevice(String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || name == null) {
            return null;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (name.equals(device.getName())) {
                return device;
            }
        }
        return null;
    }

    /**
     * The bonded audio devices, each active when the profile has it connected; read again on each
     * Bluetooth state broadcast (the adapter turned on or off, an audio device connected or gone),
     * whose receiver is registered while the devices are followed.
     */
    public Observable<List<LocalConnectDevice>> observeDevices() {
        final IntentFilter changes = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        changes.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        return a2dp.switchMap(profile -> broadcastObservables.broadcasts(context, changes)
                .map(change -> devices(profile.orNull())).startWith(devices(profile.orNull())));
    }

    static List<LocalConnectDevice> devices(BluetoothA2dp profile) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return Collections.emptyList();
        }
        List<BluetoothDevice> connected = profile != null ? profile.getConnectedDevices()
                : Collections.<BluetoothDevice>emptyList();
        List<LocalConnectDevice> out = new ArrayList<LocalConnectDevice>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            boolean active = connected.contains(device)
                    || (profile != null && profile.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED);
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            if (!active && bluetoothClass != null
                    && bluetoothClass.getMajorDeviceClass() != BluetoothClass.Device.Major.AUDIO_VIDEO
                    && !bluetoothClass.hasService(BluetoothClass.Service.AUDIO)) {
                continue;
            }
            out.add(new LocalConnectDevice(device.getAddress(), device.getName(),
                    active ? DeviceState.BluetoothDeviceState.ACTIVE : DeviceState.BluetoothDeviceState.INACTIVE,
                    DeviceType.BluetoothTypes.SPEAKER, device.getAddress(),
                    Collections.emptyList(), Collections.emptyList(), (byte) 0));
        }
        return out;
    }

    /**
     * Makes the device the phone's audio device: the other connected audio devices are
     * disconnected and it is connected, through the profile; FAILED when any step failed (or the
     * profile is missing), else the device's new state.
     */
    public Observable<DeviceState.BluetoothDeviceState> switchTo(final LocalConnectDevice device) {
        return a2dp.first().map(new Func1<Optional<BluetoothA2dp>, DeviceState.BluetoothDeviceState>() {
            @Override
            public DeviceState.BluetoothDeviceState call(Optional<BluetoothA2dp> profile) {
                if (!profile.isPresent()) {
                    return DeviceState.BluetoothDeviceState.FAILED;
                }
                BluetoothStateReducer reducer = new BluetoothStateReducer((byte) 0);
                DeviceState.BluetoothDeviceState state;
                try {
                    state = connect(device, profile.get());
                    for (LocalConnectDevice other : devices(profile.get())) {
                        if (other.isActive() && !other.getIdentifier().equals(device.getIdentifier())) {
                            state = (DeviceState.BluetoothDeviceState) reducer.call(state, disconnect(other, profile.get()));
                        }
                    }
                } catch (Exception e) {
                    state = DeviceState.BluetoothDeviceState.FAILED;
                }
                return state;
            }
        }).onErrorReturn(new Func1<Throwable, DeviceState.BluetoothDeviceState>() {
            @Override
            public DeviceState.BluetoothDeviceState call(Throwable error) {
                return DeviceState.BluetoothDeviceState.FAILED;
            }
        });
    }

    /** Connects the device through the profile; FAILED when it can't. */
    public DeviceState.BluetoothDeviceState connect(LocalConnectDevice device, BluetoothA2dp profile) throws Exception {
        return new BluetoothConnectTask(device, profile).call();
    }

    public DeviceState.BluetoothDeviceState disconnect(LocalConnectDevice device, BluetoothA2dp profile) throws Exception {
        return new BluetoothDisconnectTask(device, profile).call();
    }
}
