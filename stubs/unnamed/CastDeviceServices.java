/*
 * Stand-in for Google Play services' cast service (the process that binds a Cast API client to a
 * cast device), which no Maven Central package serves. Play services is never present here, so a
 * client finds no device to bind unless test code publishes the device's service (publish), as a
 * cast device on the network would answer.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CastDeviceServices {
    private static final Map<String, CastDeviceService> SERVICES = new ConcurrentHashMap<String, CastDeviceService>();

    private CastDeviceServices() {
    }

    /** Makes the device with this id reachable through the service (test code only). */
    public static void publish(String deviceId, CastDeviceService service) {
        SERVICES.put(deviceId, service);
    }

    public static void reset() {
        SERVICES.clear();
    }

    /** The service bound for the device; null when none can be (always, outside tests). */
    static CastDeviceService bind(CastDevice device) {
        return device == null || device.getDeviceId() == null ? null : SERVICES.get(device.getDeviceId());
    }
}
