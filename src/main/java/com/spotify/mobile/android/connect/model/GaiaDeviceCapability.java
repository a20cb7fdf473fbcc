package com.spotify.mobile.android.connect.model;

/** What a Connect device can do besides playing. */
public enum GaiaDeviceCapability {
    VOLUME_CONTROL, LOGOUT, QUEUE, SHUFFLE, REPEAT
}
