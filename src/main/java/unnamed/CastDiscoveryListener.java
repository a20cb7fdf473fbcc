package unnamed;

import com.google.android.gms.cast.CastDevice;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

/** Hears Cast devices appear and disappear on the network, and the selected one change. */
public interface CastDiscoveryListener {
    void onDeviceDiscovered(DiscoveredDevice device);

    void onDeviceLost(DiscoveredDevice device);

    /** The device whose route is selected now; null when none is. */
    void onDeviceSelected(CastDevice device);
}
