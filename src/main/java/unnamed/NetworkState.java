/*
 * Captures the active network as two flags through read(); equals and hashCode compare just those
 * flags, so two reads of an unchanged network are equal.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** This phone's network: whether it is online, and whether over Wi-Fi. */
public final class NetworkState {
    public final boolean connected;
    public final boolean wifi;

    public NetworkState(boolean connected, boolean wifi) {
        this.connected = connected;
        this.wifi = wifi;
    }

    @SuppressWarnings("deprecation")
    static NetworkState read(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // Checking connected first keeps info non-null before getType. Wi-Fi is true only for a
        // connected Wi-Fi network, and a missing manager or network reads as (false, false).
        return new NetworkState(connected, connected && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NetworkState && ((NetworkState) o).connected == connected && ((NetworkState) o).wifi == wifi;
    }

    @Override
    public int hashCode() {
        // Packs the two flags into 0 to 3: connected over Wi-Fi gives 2 + 1 = 3, connected
        // otherwise 2, offline 0.
        return (connected ? 2 : 0) + (wifi ? 1 : 0);
    }
}
