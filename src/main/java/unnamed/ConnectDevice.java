/*
 * Common contract for a Connect device: identifier, name, state, type and capabilities, flags for
 * activity, grouping, self and logout support, and methods to mark the device active or inactive.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.DeviceType;
import com.spotify.mobile.android.connect.model.GaiaDeviceCapability;

import java.util.List;

public interface ConnectDevice {
    List<GaiaDeviceCapability> getCapabilities();

    String getIdentifier();

    String getName();

    DeviceState getState();

    boolean getSupportsLogout();

    DeviceType getType();

    boolean hasIncarnations();

    boolean isActive();

    boolean isGrouped();

    boolean isSelf();

    void setActive();

    void setInactive();
}
