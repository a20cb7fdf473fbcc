package com.spotify.mobile.android.connect.model;

/**
 * The kind of a Connect device. Remote (Connect) devices use GaiaTypes, Bluetooth devices found
 * by the phone's own adapter use BluetoothTypes.
 */
public interface DeviceType {

    enum GaiaTypes implements DeviceType {
        UNKNOWN, COMPUTER, TABLET, SMARTPHONE, SPEAKER, TV, AVR, STB, AUDIO_DONGLE, GAME_CONSOLE,
        CAST_VIDEO, CAST_AUDIO, AUTOMOBILE
    }

    enum BluetoothTypes implements DeviceType {
        HEADPHONES, SPEAKER, CAR, UNKNOWN
    }
}
