package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.util.ClientEvent;

/**
 * The device picker screen as its presenter drives it: it logs the picker's events, names and
 * shows the selected device and redraws on request.
 */
public interface DevicePickerView {
    /** Whether the screen is up (updates arriving while it is not are dropped). */
    boolean isActive();

    void logEvent(ClientEvent.SubEvent event);

    void setDeviceName(String name);

    boolean canShowDevice();

    void showDevice(GaiaDevice device);

    void updateView();

    /** The devices playback can go to, this phone first (a screen that lists none ignores it). */
    default void showDevices(java.util.List<ConnectDevice> devices) {
    }
}
