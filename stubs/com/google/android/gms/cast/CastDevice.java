/*
 * Stand-in for Google Play services' cast device (com.google.android.gms.cast.CastDevice), not
 * served on Maven Central: a device's id and names, carried in a media route's extras.
 */
package com.google.android.gms.cast;

import android.os.Bundle;

public final class CastDevice {
    private static final String EXTRA = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";

    private final String deviceId;
    private final String friendlyName;
    private final String modelName;

    public CastDevice(String deviceId, String friendlyName, String modelName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    /** The device in a route's extras (getFromBundle); null when there is none. */
    public static CastDevice a(Bundle extras) {
        if (extras == null) {
            return null;
        }
        Bundle b = extras.getBundle(EXTRA);
        if (b == null) {
            return null;
        }
        return new CastDevice(b.getString("id"), b.getString("name"), b.getString("model"));
    }

    public static CastDevice getFromBundle(Bundle extras) {
        return a(extras);
    }

    /** Puts the device in a route's extras. */
    public void putInBundle(Bundle extras) {
        Bundle b = new Bundle();
        b.putString("id", deviceId);
        b.putString("name", friendlyName);
        b.putString("model", modelName);
        extras.putBundle(EXTRA, b);
    }

    /** The device id (getDeviceId). */
    public String a() {
        return deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CastDevice && String.valueOf(deviceId).equals(String.valueOf(((CastDevice) o).deviceId));
    }

    @Override
    public int hashCode() {
        return String.valueOf(deviceId).hashCode();
    }

    @Override
    public String toString() {
        return "CastDevice{" + deviceId + ", " + friendlyName + '}';
    }
}
