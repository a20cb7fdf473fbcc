package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;

import com.spotify.mobile.android.spotlets.connect.Tech;

import java.util.EnumSet;

/**
 * One change of the connect state as the now playing screen sees it: the state, the device that
 * plays, the one that played before and the kinds of devices that can be reached.
 */
public final class ConnectStateUpdate {
    private final ConnectManager.ConnectState state;
    private final GaiaDevice device;
    private final GaiaDevice previousDevice;
    private final EnumSet<Tech> devices;

    public ConnectStateUpdate(ConnectManager.ConnectState state, GaiaDevice device, GaiaDevice previousDevice, EnumSet<Tech> devices) {
        this.state = state;
        this.device = device;
        this.previousDevice = previousDevice;
        this.devices = devices;
    }

    public ConnectManager.ConnectState getState() {
        return this.state;
    }

    public GaiaDevice getDevice() {
        return this.device;
    }

    public GaiaDevice getPreviousDevice() {
        return this.previousDevice;
    }

    public EnumSet<Tech> getDevices() {
        return this.devices;
    }
}
