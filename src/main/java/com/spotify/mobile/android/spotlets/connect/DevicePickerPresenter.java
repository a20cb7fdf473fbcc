package com.spotify.mobile.android.spotlets.connect;

/**
 * The device picker's presenter as its screen drives it: register/unregister while the screen is
 * started, onResume/onPause as it shows and leaves, and transferToSelected once it has left, which
 * moves playback to the device chosen on it.
 */
public interface DevicePickerPresenter {
    void register();

    void unregister();

    void onResume();

    void onPause();

    void transferToSelected();
}
