/*
 * Combines two Bluetooth device states; folded over a sequence, the result is FAILED if any
 * element failed and otherwise the first state.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DeviceState.BluetoothDeviceState;
import rx.functions.Func2;

public final class BluetoothStateReducer implements Func2 {
    private BluetoothStateReducer() {
    }

    /**
     * The byte argument is ignored.
     */
    public BluetoothStateReducer(byte b) {
        this();
    }

    // A failed second state takes precedence over the first one.
    @Override
    public final Object call(Object obj, Object obj2) {
        BluetoothDeviceState state = (BluetoothDeviceState) obj;
        BluetoothDeviceState otherState = (BluetoothDeviceState) obj2;
        if (otherState == BluetoothDeviceState.FAILED) {
            return otherState;
        }
        return state;
    }
}
