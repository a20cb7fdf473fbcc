package unnamed;

import com.google.android.gms.cast.CastDevice;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

/**
 * Turns a Cast device found on a route into a discovered device for the core. A route without a
 * device gives a device whose status is DEVICE_FAILURE_UNKNOWN, which discovery does not report.
 */
final class CastDeviceConverter {
    private final CastDevice device;
    private final String applicationId;

    CastDeviceConverter(CastDevice device, String applicationId) {
        this.device = device;
        this.applicationId = applicationId;
    }

    final DiscoveredDevice convert() {
        if (device == null || device.getDeviceId() == null) {
            DiscoveredDevice unknown = new DiscoveredDevice("", "", "Google", "", null);
            unknown.setStatus(DiscoveredDevice.DEVICE_FAILURE_UNKNOWN);
            return unknown;
        }
        DiscoveredDevice converted = new DiscoveredDevice(device.getFriendlyName(), device.getDeviceId(),
                "Google", device.getModelName(), null);
        DiscoveredDevice.access$402(converted, "cast:" + applicationId);
        return converted;
    }
}
