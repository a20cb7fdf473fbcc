package unnamed;

import com.spotify.mobile.android.util.connectivity.ConnectionType;

/** Told the connection type whenever it changes, and whether the device is roaming. */
public interface ConnectivityListener {
    void setConnectivityType(ConnectionType connectionType, boolean roaming);
}
