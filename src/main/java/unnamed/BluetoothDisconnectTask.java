/*
 * Uses the parent's reflective A2DP call but invokes disconnect, mapping success to DISCONNECTED
 * and failure to FAILED.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;

import com.spotify.mobile.android.connect.model.DeviceState.BluetoothDeviceState;

public final class BluetoothDisconnectTask extends BluetoothConnectTask {
    public BluetoothDisconnectTask(LocalConnectDevice bluetoothGaiaDevice, BluetoothA2dp bluetoothA2dp) {
        super(bluetoothGaiaDevice, bluetoothA2dp);
    }

    @Override
    public final BluetoothDeviceState connect() throws Exception {
        if (invokeProfileMethod(this.device, this.a2dpProfile, "disconnect")) {
            return BluetoothDeviceState.DISCONNECTED;
        }
        return BluetoothDeviceState.FAILED;
    }

    @Override
    public final BluetoothDeviceState call() throws Exception {
        // Overridden only to make it final; it dispatches to this class's connect(), which
        // disconnects.
        return connect();
    }
}
