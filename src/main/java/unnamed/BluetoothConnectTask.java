/*
 * A callable that asks the A2DP profile to connect a device and reports CONNECTED or FAILED. The
 * device is looked up by its name, and the profile method is found by name and invoked by
 * reflection. Subclasses override connect() to call a different profile method. call() delegates
 * to connect().
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import com.spotify.mobile.android.connect.model.DeviceState.BluetoothDeviceState;

import java.util.concurrent.Callable;

public class BluetoothConnectTask implements Callable<BluetoothDeviceState> {
    protected final LocalConnectDevice device;
    protected final BluetoothA2dp a2dpProfile;

    public BluetoothConnectTask(LocalConnectDevice bluetoothGaiaDevice, BluetoothA2dp bluetoothA2dp) {
        this.a2dpProfile = bluetoothA2dp;
        this.device = bluetoothGaiaDevice;
    }

    // Calls the named A2DP profile method by reflection on the device matching the given name.
    protected static boolean invokeProfileMethod(LocalConnectDevice bluetoothGaiaDevice, BluetoothA2dp bluetoothA2dp, String methodName) {
        try {
            BluetoothDevice bluetoothDevice = RxBluetoothAdapterManager.getDevice(bluetoothGaiaDevice.getName());
            return ((Boolean) BluetoothMethodLookup.findMethod(methodName).get().invoke(bluetoothA2dp, new Object[]{bluetoothDevice})).booleanValue();
        } catch (Exception e) {
            Logger.log("Unable to do action to bluetooth device due to: %s", e.toString());
            return false;
        }
    }

    public BluetoothDeviceState connect() throws Exception {
        if (invokeProfileMethod(device, a2dpProfile, "connect")) {
            return BluetoothDeviceState.CONNECTED;
        }
        return BluetoothDeviceState.FAILED;
    }

    @Override
    public BluetoothDeviceState call() throws Exception {
        return connect();
    }
}
