/*
 * Operations a device-list view offers: clearing, hiding and refreshing its devices, showing a
 * message, naming and labelling devices, showing a single device, and logging a client event
 * against a device.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.util.ClientEvent;

public interface DeviceConnectView {
    void clear();
    void hideDevices();
    void refresh();
    void showMessage(String str);

    void setDeviceName(String str);
    String getDeviceName(GaiaDevice gaiaDevice);
    boolean isDeviceName(String str);

    String getDeviceLabel(GaiaDevice gaiaDevice);

    void showDevice(GaiaDevice gaiaDevice);

    void logEvent(ClientEvent.Event event, GaiaDevice gaiaDevice);
}
