// Stand-in for the TV discovery SDK's search through its discovery service.
package unnamed;

import android.content.Context;

public final class NetworkSearchProvider {
    private NetworkSearchProvider() {
    }

    public static DeviceSearchProvider create(Context context, DeviceSearchProvider.Listener listener) {
        return new DeviceSearchProvider(context, listener);
    }
}
