package unnamed;

import android.content.Context;

import com.spotify.mobile.android.connect.discovery.DiscoveryTechnology;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A discovery technology of the connect service: between startDiscovery and stopDiscovery it
 * keeps the devices it has found (by identifier), and a subclass controls and reports on them.
 */
public abstract class DeviceDiscoverer {
    protected final Context context;
    protected final String appName;
    boolean started;
    private final Map<String, DiscoveredDevice> devices = new LinkedHashMap<String, DiscoveredDevice>();

    protected DeviceDiscoverer(Context context, String appName) {
        this.context = context;
        this.appName = appName;
    }

    public void startDiscovery() {
        started = true;
    }

    public void stopDiscovery() {
        started = false;
    }

    public final boolean isStarted() {
        return started;
    }

    protected final synchronized void addDiscoveredDevice(DiscoveredDevice device) {
        devices.put(device.getIdentifier(), device);
    }

    protected final synchronized void removeDiscoveredDevice(String identifier) {
        devices.remove(identifier);
    }

    public final synchronized List<DiscoveredDevice> getDiscoveredDevices() {
        return new ArrayList<DiscoveredDevice>(devices.values());
    }

    public abstract void addDevice(String ssid, DeviceProperties customProperties);

    public abstract void setEnabled(boolean isEnabled);

    public abstract boolean adjustVolume(float volume);

    public abstract void removeDevice(String ssid, DeviceProperties customProperties);

    public abstract void onDeviceLost(String ssid);

    public abstract boolean supportsDevice(String ssid);

    public abstract DiscoveryTechnology getTechnology();

    public abstract boolean isDeviceActive(String ssid);

    public abstract void reset();

    public abstract boolean isDeviceSelected(String deviceId);

    public abstract FlagKey getSource();

    public abstract void select(String ssid);

    public abstract float getVolume();

    public abstract boolean isRemoteControllable();

    public abstract boolean isLocal();
}
