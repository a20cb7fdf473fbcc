/*
 * Combines the device list, the optional active device and the connection state, marks devices
 * active or inactive in place, and returns the same list. It first finds the first self device in
 * the list and falls back to a new placeholder local device.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.model.DeviceState.GaiaDeviceState;
import com.spotify.mobile.android.connect.model.DeviceType.GaiaTypes;
import com.spotify.mobile.android.connect.model.GaiaDevice;

import java.util.Iterator;
import java.util.List;
import rx.functions.Func3;

final class DeviceListCombiner implements Func3 {
    private DeviceListCombiner() {
    }

    DeviceListCombiner(byte b) {
        this();
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        ConnectDevice localDevice;
        List list = (List) obj;
        Optional optional = (Optional) obj2;
        ConnectionState connectionState = (ConnectionState) obj3;
        Iterator iterator = list.iterator();
        // Stops at the first device reporting isSelf; localDevice stays null when none does.
        while (true) {
            if (iterator.hasNext()) {
                localDevice = (ConnectDevice) iterator.next();
                if (localDevice.isSelf()) {
                    break;
                }
            } else {
                localDevice = null;
                break;
            }
        }
        // Without a self device in the list, a placeholder local device stands in.
        if (localDevice == null) {
            DeviceBuilder gaiaDeviceInfo = new DeviceBuilder("unknown", "local_device", GaiaDeviceState.LOGGED_IN, GaiaTypes.UNKNOWN);
            // Flags not taken from the builder are set to false and the numeric argument to 0.
            localDevice = new GaiaDevice(gaiaDeviceInfo.enabled, false, false, false, gaiaDeviceInfo.connectable, false, gaiaDeviceInfo.active, false, false, gaiaDeviceInfo.visible, false, 0, gaiaDeviceInfo.brand, gaiaDeviceInfo.model, gaiaDeviceInfo.name, gaiaDeviceInfo.displayName, gaiaDeviceInfo.identifier, gaiaDeviceInfo.state, gaiaDeviceInfo.type, gaiaDeviceInfo.incarnations, gaiaDeviceInfo.versionName, gaiaDeviceInfo.productName, gaiaDeviceInfo.removable, gaiaDeviceInfo.capabilities);
        }
        // An absent active device leaves every device's state unchanged.
        if (optional.isPresent()) {
            // When a remote device is active, each Bluetooth device in the list is marked
            // inactive.
            if (!((GaiaDevice) optional.get()).isSelf()) {
                Iterator bluetoothIterator = list.iterator();
                while (bluetoothIterator.hasNext()) {
                    ConnectDevice device = (ConnectDevice) bluetoothIterator.next();
                    if (device instanceof LocalConnectDevice) {
                        device.setInactive();
                    }
                }
            } else if (!((GaiaDevice) optional.get()).isSelf() || !connectionState.isConnected()) {
                localDevice.setActive();
            } else {
                localDevice.setInactive();
            }
        }
        return list;
    }
}
