package com.spotify.mobile.android.spotlets.smartdevicelink.service;

/** Told when a head unit's session becomes active or inactive; make names the head unit's maker. */
public interface SmartDeviceLinkStateListener {
    void onStateChanged(SmartDeviceLinkStateListener$SmartDeviceLinkState state, String make);

    /** The head-unit presenter is gone. */
    void onDestroy();
}
