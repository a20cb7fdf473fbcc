package unnamed;

import com.spotify.mobile.android.connect.ConnectManager.ConnectState;

/**
 * Devices are addressed here by string, not by ConnectDevice.
 */
public interface ConnectManagerFacade {
    ConnectState getConnectState();

    void setVolume(float f);

    void startDiscovery();

    void transferToDevice(String str);
}
