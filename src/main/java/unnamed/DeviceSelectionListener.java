/*
 * A one-method callback through which a selected GaiaDevice is passed on.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

public interface DeviceSelectionListener {
    void onDeviceSelected(GaiaDevice gaiaDevice);
}
