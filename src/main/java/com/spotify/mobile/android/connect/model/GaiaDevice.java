/*
 * Holds one Connect device as a snapshot of flags, names, volume, state, type, incarnations and
 * capabilities. The active flag is the only field that changes after construction. The constructor
 * swaps a null list for an empty one, so hasIncarnations and getCapabilities never meet null.
 * Equality compares identifier, name, the active, beingActivated and self flags, and volume. The
 * hash uses only the identifier, so setActive and setInactive change equality but not the hash.
 */
package com.spotify.mobile.android.connect.model;

import java.util.Collections;
import java.util.List;

import unnamed.ConnectDevice;

/**
 * A device that playback can be moved to, as the core's Connect state lists it: this phone itself
 * (isSelf) or a remote device. Values are made by the ConnectManager from the core's device list;
 * only the active flag changes afterwards (setActive / setInactive).
 */
public class GaiaDevice implements ConnectDevice {
    private final boolean enabled;
    private final boolean self;
    private final boolean newDevice;
    private final boolean beingActivated;
    private final boolean connectable;
    private final boolean zeroconf;
    /**
     * The only non-final field. setActive and setInactive flip it on this shared instance, and
     * equals reads it, so after a toggle the device no longer equals a copy taken before it.
     */
    private boolean active;
    private final boolean grouped;
    private final boolean supportsLogout;
    private final boolean visible;
    private final boolean volumeControllable;
    private final int volume;
    private final String brand;
    private final String model;
    private final String name;
    private final String displayName;
    private final String identifier;
    private final DeviceState.GaiaDeviceState state;
    private final DeviceType type;
    /**
     * Never null after construction: a null argument becomes an empty immutable list, so
     * hasIncarnations returns false instead of throwing.
     */
    private final List<GaiaDeviceIncarnation> incarnations;
    private final String versionName;
    private final String productName;
    private final boolean removable;
    /**
     * Null-safe the same way, so a device built with null capabilities returns an empty,
     * unmodifiable list from getCapabilities.
     */
    private final List<GaiaDeviceCapability> capabilities;

    public GaiaDevice(boolean enabled, boolean self, boolean newDevice, boolean beingActivated,
                      boolean connectable, boolean zeroconf, boolean active, boolean grouped,
                      boolean supportsLogout, boolean visible, boolean volumeControllable, int volume,
                      String brand, String model, String name, String displayName, String identifier,
                      DeviceState.GaiaDeviceState state, DeviceType type,
                      List<GaiaDeviceIncarnation> incarnations, String versionName, String productName,
                      boolean removable, List<GaiaDeviceCapability> capabilities) {
        this.enabled = enabled;
        this.self = self;
        this.newDevice = newDevice;
        this.beingActivated = beingActivated;
        this.connectable = connectable;
        this.zeroconf = zeroconf;
        this.active = active;
        this.grouped = grouped;
        this.supportsLogout = supportsLogout;
        this.visible = visible;
        this.volumeControllable = volumeControllable;
        this.volume = volume;
        this.brand = brand;
        this.model = model;
        this.name = name;
        this.displayName = displayName;
        this.identifier = identifier;
        this.state = state;
        this.type = type;
        // A non-null list is stored as the same reference, not copied, so later changes the caller
        // makes to it show through getIncarnations.
        this.incarnations = incarnations != null ? incarnations : Collections.<GaiaDeviceIncarnation>emptyList();
        this.versionName = versionName;
        this.productName = productName;
        this.removable = removable;
        this.capabilities = capabilities != null ? capabilities : Collections.<GaiaDeviceCapability>emptyList();
    }

    @Override
    public List<GaiaDeviceCapability> getCapabilities() {
        return capabilities;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /** The identifier a transfer addresses: the device's own identifier. */
    public String getAttachId() {
        return identifier;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public DeviceState getState() {
        return state;
    }

    @Override
    public boolean getSupportsLogout() {
        return supportsLogout;
    }

    @Override
    public DeviceType getType() {
        return type;
    }

    @Override
    public boolean hasIncarnations() {
        // Reads the list after the null substitution, so a device built with null incarnations
        // answers false here.
        return !incarnations.isEmpty();
    }

    public List<GaiaDeviceIncarnation> getIncarnations() {
        return incarnations;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /** Playback is being moved to this device and has not arrived yet. */
    public boolean isBeingActivated() {
        return beingActivated;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isConnectable() {
        return connectable;
    }

    public boolean isNewDevice() {
        return newDevice;
    }

    public boolean isZeroconf() {
        return zeroconf;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isRemovable() {
        return removable;
    }

    public boolean isVolumeControllable() {
        return volumeControllable;
    }

    /** The device's volume, 0 to 100. */
    public int getVolume() {
        return volume;
    }

    @Override
    public boolean isGrouped() {
        return grouped;
    }

    @Override
    public boolean isSelf() {
        return self;
    }

    @Override
    public void setActive() {
        // Changes this instance for every holder of it; equals counts this flag, hashCode does
        // not.
        active = true;
    }

    @Override
    public void setInactive() {
        active = false;
    }

    /** Devices are the same device when their identifiers and states agree. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GaiaDevice)) {
            return false;
        }
        GaiaDevice other = (GaiaDevice) o;
        // String.valueOf turns a null identifier or name into the text "null", so two devices with
        // null identifiers compare equal without a NullPointerException. State, type, brand and
        // capabilities are not compared. For example, two devices with id "abc", the same name and
        // the same flags, one at volume 40 and one at 60, are unequal.
        return String.valueOf(identifier).equals(String.valueOf(other.identifier))
                && String.valueOf(name).equals(String.valueOf(other.name))
                && active == other.active && beingActivated == other.beingActivated
                && self == other.self && volume == other.volume;
    }

    @Override
    public int hashCode() {
        // Hashes only the identifier, which equals always checks, so equal devices share a hash.
        // Devices that differ only in volume or flags land in the same bucket.
        return String.valueOf(identifier).hashCode();
    }

    @Override
    public String toString() {
        // Appends ", active" only when the flag is set, for example GaiaDevice{abc, Kitchen,
        // active}.
        return "GaiaDevice{" + identifier + ", " + name + (active ? ", active" : "") + '}';
    }
}
