// Stand-in for the TV discovery SDK's search: it runs its providers (local and network search),
// keeps the TVs they find (each once) and tells its listeners when the search starts and stops
// and when a TV is found or lost.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DeviceSearch {
    public final Context context;
    public final List<DeviceSearchProvider> providers = new ArrayList<DeviceSearchProvider>();
    public final List<SmartViewDevice> foundDevices = new ArrayList<SmartViewDevice>();
    public int activeCount;
    public int providerCount;
    public SearchStartListener onStartListener;
    public SearchStopListener onStopListener;
    public DeviceFoundListener onFoundListener;
    public DeviceLostListener onLostListener;
    private boolean searching;

    public final DeviceSearchProvider.Listener providerListener = new DeviceSearchProvider.Listener() {
        @Override
        public void onFound(SmartViewDevice device) {
            synchronized (foundDevices) {
                for (SmartViewDevice found : foundDevices) {
                    if (found.id.equals(device.id)) {
                        return;
                    }
                }
                foundDevices.add(device);
            }
            if (onFoundListener != null) {
                onFoundListener.onFound(device);
            }
        }

        @Override
        public void onLost(SmartViewDevice device) {
            boolean removed = false;
            synchronized (foundDevices) {
                for (int i = 0; i < foundDevices.size(); i++) {
                    if (foundDevices.get(i).id.equals(device.id)) {
                        foundDevices.remove(i);
                        removed = true;
                        break;
                    }
                }
            }
            if (removed && onLostListener != null) {
                onLostListener.onLost(device);
            }
        }
    };

    DeviceSearch(Context context) {
        this.context = context;
    }

    public synchronized boolean isSearching() {
        return searching;
    }

    /** A provider has started; the first one starts the search. */
    synchronized void providerStarted() {
        if (!searching) {
            searching = true;
            if (onStartListener != null) {
                onStartListener.onStart();
            }
        }
    }

    /** A provider has stopped; the last one stops the search. */
    synchronized void providerStopped() {
        activeCount = Math.max(0, activeCount - 1);
        if (activeCount == 0 && searching) {
            searching = false;
            if (onStopListener != null) {
                onStopListener.onStop();
            }
        }
    }
}
