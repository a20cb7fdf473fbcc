package unnamed;

import java.util.Collections;
import java.util.List;

/** What the device picker knows of Connect: the devices it lists, one of which may be playing. */
public final class ConnectStateModel {
    public final List<ConnectDevice> devices;

    public ConnectStateModel(List<ConnectDevice> devices) {
        this.devices = devices == null ? Collections.<ConnectDevice>emptyList() : devices;
    }

    /** The device that plays now, if it is not this phone; null when this phone plays. */
    public ConnectDevice activeRemoteDevice() {
        for (ConnectDevice device : devices) {
            if (device.isActive() && !device.isSelf()) {
                return device;
            }
        }
        return null;
    }
}
