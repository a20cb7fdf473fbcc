/*
 * Base for device discovery backends: a subclass reports devices through addDiscoveredDevice and
 * removeDiscoveredDevice, which update a map keyed by identifier and then notify the registered
 * Listener. The map and listener are guarded by the instance lock, but listener callbacks run
 * after the lock is released. The started flag only records whether startDiscovery or
 * stopDiscovery ran last, and stopping leaves found devices in the map.
 */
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
    /**
     * LinkedHashMap keeps devices in the order they were first found, so getDiscoveredDevices
     * lists them in that order; re-adding an existing identifier replaces the value but keeps its
     * place.
     */
    private final Map<String, DiscoveredDevice> devices = new LinkedHashMap<String, DiscoveredDevice>();
    private Listener listener;

    /** Hears the devices this discoverer finds and loses (the connect service tells the core). */
    public interface Listener {
        void onDeviceFound(DeviceDiscoverer discoverer, DiscoveredDevice device);

        void onDeviceGone(DeviceDiscoverer discoverer, String identifier);
    }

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

    public final synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    protected final void addDiscoveredDevice(DiscoveredDevice device) {
        // The listener is read under the lock but called outside it, so a slow listener, or one
        // that calls back into this object, does not hold up other threads. A duplicate identifier
        // still triggers onDeviceFound again.
        Listener current;
        synchronized (this) {
            devices.put(device.getIdentifier(), device);
            current = listener;
        }
        if (current != null) {
            current.onDeviceFound(this, device);
        }
    }

    protected final void removeDiscoveredDevice(String identifier) {
        Listener current;
        synchronized (this) {
            // An unknown identifier returns early, so onDeviceGone fires only for devices
            // currently held, and removing the same identifier twice notifies only once.
            if (devices.remove(identifier) == null) {
                return;
            }
            current = listener;
        }
        if (current != null) {
            current.onDeviceGone(this, identifier);
        }
    }

    /** Whether this discoverer found the device (and still sees it). */
    public final synchronized boolean hasDevice(String identifier) {
        return devices.containsKey(identifier);
    }

    public final synchronized List<DiscoveredDevice> getDiscoveredDevices() {
        // Returns a copy taken under the lock, so callers can iterate it while discovery keeps
        // changing the map.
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
