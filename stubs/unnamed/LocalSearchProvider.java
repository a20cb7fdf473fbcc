// Stand-in for the TV discovery SDK's search of the local network.
package unnamed;

import android.content.Context;

public final class LocalSearchProvider {
    private LocalSearchProvider() {
    }

    public static DeviceSearchProvider create(Context context, DeviceSearchProvider.Listener listener) {
        return new DeviceSearchProvider(context, listener);
    }
}
