/*
 * Connect device with fixed identity fields and a mutable state changed by setActive and
 * setInactive. Grouping and logout support always report false, and isSelf holds only when the
 * identifier is "local_device". equals and hashCode cover address, name, type, identifier, state,
 * capabilities and incarnations, so changing state changes both.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.DeviceState.BluetoothDeviceState;
import com.spotify.mobile.android.connect.model.DeviceType;
import com.spotify.mobile.android.connect.model.DeviceType.BluetoothTypes;
import com.spotify.mobile.android.connect.model.GaiaDeviceCapability;
import com.spotify.mobile.android.connect.model.GaiaDeviceIncarnation;

import java.util.List;

public final class LocalConnectDevice implements ConnectDevice {
    private final String identifier;
    private final String name;
    private final boolean grouped;
    private final boolean supportsLogout;
    private final DeviceType.BluetoothTypes type;
    private final List<GaiaDeviceCapability> capabilities;
    private final List<GaiaDeviceIncarnation> incarnations;
    private final String address;
    private DeviceState.BluetoothDeviceState state;

    private LocalConnectDevice(String name, String address, DeviceState.BluetoothDeviceState state,
                       DeviceType.BluetoothTypes type, String identifier,
                       List<GaiaDeviceCapability> capabilities, List<GaiaDeviceIncarnation> incarnations) {
        this.grouped = false;
        // The private parameter names are the reverse of the fields they fill. Because the public
        // constructor passes address into the name slot and name into the address slot, its
        // address argument ends up in address and its name in name.
        this.address = name;
        this.name = address;
        this.state = state;
        this.type = type;
        this.identifier = identifier;
        this.capabilities = capabilities;
        this.incarnations = incarnations;
        this.supportsLogout = false;
    }

    /**
     * The trailing byte is ignored, and the raw lists are passed on unchecked as capability and
     * incarnation lists.
     */
    public LocalConnectDevice(String address, String name, DeviceState.BluetoothDeviceState state,
                              DeviceType.BluetoothTypes type, String identifier,
                              List capabilities, List incarnations, byte b) {
        this(address, name, state, type, identifier, capabilities, incarnations);
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references skip every field check and return true.
        if (this != other) {
            if ((other == null) || (getClass() != other.getClass())) {
                return false;
            }
            LocalConnectDevice device = (LocalConnectDevice) other;
            // Fields are compared with equals, so each must be non-null on this instance; type
            // alone is compared by reference.
            if (!address.equals(device.address)) {
                return false;
            }
            if (!name.equals(device.name)) {
                return false;
            }
            if (type != device.type) {
                return false;
            }
            if (!identifier.equals(device.identifier)) {
                return false;
            }
            // State is mutable and part of equality, so setActive or setInactive changes equals
            // and hashCode; a device stored in a hash-based collection should not change state
            // while stored there.
            if (!state.equals(device.state)) {
                return false;
            }
            if (!capabilities.equals(device.capabilities)) {
                return false;
            }
            if (!incarnations.equals(device.incarnations)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List<GaiaDeviceCapability> getCapabilities() {
        return this.capabilities;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final DeviceState getState() {
        return this.state;
    }

    @Override
    public final boolean getSupportsLogout() {
        return false;
    }

    @Override
    public final DeviceType getType() {
        return this.type;
    }

    @Override
    public final boolean hasIncarnations() {
        // Needs the non-null incarnations list supplied at construction; an empty list gives
        // false.
        return !this.incarnations.isEmpty();
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same seven fields equals uses, so equal devices hash
        // equally; int overflow simply wraps.
        int n = 31 * (31 * (31 * (31 * (0 + this.address.hashCode()) + this.name.hashCode()) + this.type.hashCode()) + this.identifier.hashCode());
        return 31 * (31 * (n + this.state.hashCode()) + this.capabilities.hashCode()) + this.incarnations.hashCode();
    }

    @Override
    public final boolean isActive() {
        // Only ACTIVE counts; any other state gives false.
        return state == DeviceState.BluetoothDeviceState.ACTIVE;
    }

    @Override
    public final boolean isGrouped() {
        return false;
    }

    @Override
    public final boolean isSelf() {
        return ObjectUtils.equal(getIdentifier(), "local_device");
    }

    @Override
    public final void setActive() {
        state = DeviceState.BluetoothDeviceState.ACTIVE;
    }

    @Override
    public final void setInactive() {
        state = DeviceState.BluetoothDeviceState.INACTIVE;
    }
}
