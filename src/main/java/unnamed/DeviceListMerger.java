/*
 * Concatenates the remote device list and the Bluetooth device list into a new list, remote
 * devices first; neither input is modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func2;

final class DeviceListMerger implements Func2 {
    DeviceListMerger() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        List devices = (List) obj;
        List bluetoothDevices = (List) obj2;
        List merged = new ArrayList(devices.size() + bluetoothDevices.size());
        merged.addAll(devices);
        merged.addAll(bluetoothDevices);
        return merged;
    }
}
