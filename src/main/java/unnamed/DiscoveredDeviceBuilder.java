/*
 * Creates a DiscoveredDevice with null as the constructor's fifth argument and lets the location
 * be set afterwards in a chained call.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DiscoveredDevice;

public final class DiscoveredDeviceBuilder {
    public final DiscoveredDevice device;

    public DiscoveredDeviceBuilder(String name, String ssid, String state, String productId) {
        this.device = new DiscoveredDevice(name, ssid, state, productId, null);
    }

    public final DiscoveredDeviceBuilder setLocation(String location) {
        DiscoveredDevice.access$402(this.device, location);
        return this;
    }
}
