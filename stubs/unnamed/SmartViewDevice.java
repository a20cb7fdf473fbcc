// Stand-in for a TV's entry in the TV discovery SDK (a screen found on the network, with the URI
// its info is read from). The stand-in network is in-process: publish and unpublish put TVs on it
// and take them off, and answer their info requests (see HttpRequests).
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SmartViewDevice {
    private static final Map<String, SmartViewDevice> NETWORK = new LinkedHashMap<String, SmartViewDevice>();
    private static final List<DeviceSearchProvider> SEARCHING = new ArrayList<DeviceSearchProvider>();

    public final String id;
    public final String name;
    public final Uri uri;
    final String info;

    public SmartViewDevice(String id, String name, Uri uri, String info) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.info = info;
    }

    public static DeviceSearch createSearch(Context context) {
        return new DeviceSearch(context);
    }

    /** Puts a TV on the network; running searches find it. info is the JSON its info URI answers. */
    public static void publish(SmartViewDevice device) {
        List<DeviceSearchProvider> searching;
        synchronized (NETWORK) {
            NETWORK.put(device.id, device);
            searching = new ArrayList<DeviceSearchProvider>(SEARCHING);
        }
        for (DeviceSearchProvider provider : searching) {
            provider.listener.onFound(device);
        }
    }

    public static void unpublish(String id) {
        SmartViewDevice device;
        List<DeviceSearchProvider> searching;
        synchronized (NETWORK) {
            device = NETWORK.remove(id);
            searching = new ArrayList<DeviceSearchProvider>(SEARCHING);
        }
        if (device != null) {
            for (DeviceSearchProvider provider : searching) {
                provider.listener.onLost(device);
            }
        }
    }

    /** Takes every TV off the network (for tests). */
    public static void reset() {
        synchronized (NETWORK) {
            NETWORK.clear();
            SEARCHING.clear();
        }
    }

    static SmartViewDevice at(Uri uri) {
        synchronized (NETWORK) {
            for (SmartViewDevice device : NETWORK.values()) {
                if (device.uri.equals(uri)) {
                    return device;
                }
            }
            return null;
        }
    }

    static List<SmartViewDevice> startSearching(DeviceSearchProvider provider) {
        synchronized (NETWORK) {
            SEARCHING.add(provider);
            return new ArrayList<SmartViewDevice>(NETWORK.values());
        }
    }

    static void stopSearching(DeviceSearchProvider provider) {
        synchronized (NETWORK) {
            SEARCHING.remove(provider);
        }
    }

    @Override
    public String toString() {
        return "SmartViewDevice{id=" + id + ", name=" + name + ", uri=" + uri + "}";
    }
}
