package unnamed;

import java.util.ArrayList;
import java.util.List;

final class DeviceListMerger implements rmq {
    DeviceListMerger() {
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        List devices = (List) obj;
        List bluetoothDevices = (List) obj2;
        // Sized to both lists; duplicates are kept and neither input list is modified.
        List merged = new ArrayList(devices.size() + bluetoothDevices.size());
        merged.addAll(devices);
        merged.addAll(bluetoothDevices);
        return merged;
    }
}
