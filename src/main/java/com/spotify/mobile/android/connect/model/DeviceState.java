package com.spotify.mobile.android.connect.model;

/** The state of a Connect device (remote) or a Bluetooth device. */
public interface DeviceState {

    enum GaiaDeviceState implements DeviceState {
        LOGGED_IN, NOT_LOGGED_IN, INCOMPATIBLE, UNSUPPORTED_URI, PREMIUM_REQUIRED
    }

    enum BluetoothDeviceState implements DeviceState {
        ACTIVE, INACTIVE, CONNECTING, CONNECTED, DISCONNECTED, FAILED
    }
}
