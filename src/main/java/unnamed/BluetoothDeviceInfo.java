/*
 * Holds a Bluetooth device's identifier, display name, connection state and type as final fields,
 * plus a description that starts empty and is the only field that can be reassigned after
 * construction.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.DeviceType;
import com.spotify.mobile.android.connect.model.DeviceState.BluetoothDeviceState;
import com.spotify.mobile.android.connect.model.DeviceType.BluetoothTypes;

public final class BluetoothDeviceInfo {

    public final String identifier;
    public final DeviceState.BluetoothDeviceState state;
    public final DeviceType.BluetoothTypes type;
    public final String name;
    public String description;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public BluetoothDeviceInfo(String identifier,
                        String name,
                        DeviceState.BluetoothDeviceState state,
                        DeviceType.BluetoothTypes type) {
        this.identifier = identifier;
        this.state = state;
        this.type = type;
        this.name = name;
        // Description starts as an empty string rather than null.
        description = "";
    }
}
