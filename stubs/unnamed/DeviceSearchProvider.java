// Stand-in for a search provider of the TV discovery SDK: while started it reports the TVs of the
// stand-in network (see SmartViewDevice.publish) to its listener, found and lost.
package unnamed;

import android.content.Context;

public class DeviceSearchProvider {
    /** What a provider reports to its search. */
    public interface Listener {
        void onFound(SmartViewDevice device);

        void onLost(SmartViewDevice device);
    }

    final Context context;
    final Listener listener;
    private boolean started;

    DeviceSearchProvider(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        for (SmartViewDevice device : SmartViewDevice.startSearching(this)) {
            listener.onFound(device);
        }
    }

    public synchronized void stop() {
        started = false;
        SmartViewDevice.stopSearching(this);
    }

    public synchronized boolean isSearching() {
        return started;
    }
}
