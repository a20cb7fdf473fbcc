package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.connectivity.ConnectionType;

/** The device's current connection type, read once from the connectivity service. */
public final class ConnectionTypeResolver {

    private ConnectionTypeResolver() {
    }

    public static ConnectionType resolve(Context context) {
        return new ConnectionTypeMonitor(context).getConnectionType();
    }
}
