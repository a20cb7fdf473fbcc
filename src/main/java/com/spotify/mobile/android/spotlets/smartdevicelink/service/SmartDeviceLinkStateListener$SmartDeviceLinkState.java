package com.spotify.mobile.android.spotlets.smartdevicelink.service;

/** Whether the app is the head unit's active media source. */
public enum SmartDeviceLinkStateListener$SmartDeviceLinkState {
    ACTIVE,
    INACTIVE
}
