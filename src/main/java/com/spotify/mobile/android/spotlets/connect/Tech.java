package com.spotify.mobile.android.spotlets.connect;

import com.spotify.mobile.android.connect.model.DeviceType;

import unnamed.ConnectDevice;

/** The technology a device is reached by, shown on the connect button. */
public enum Tech {
    CONNECT,
    CAST,
    BLUETOOTH;

    /** A Cast device's tech is CAST, a Bluetooth device's BLUETOOTH, any other's CONNECT. */
    public static Tech of(ConnectDevice device) {
        if (device == null || device.getType() == null) {
            return CONNECT;
        }
        DeviceType type = device.getType();
        if (type == DeviceType.GaiaTypes.CAST_AUDIO || type == DeviceType.GaiaTypes.CAST_VIDEO) {
            return CAST;
        }
        if (type instanceof DeviceType.BluetoothTypes) {
            return BLUETOOTH;
        }
        return CONNECT;
    }
}
