package com.spotify.mobile.android.video;

/** Which surface gets the video when several are on screen: the highest priority wins. */
public enum VideoSurfacePriority {
    LOW,
    NORMAL,
    HIGH,
    VIDEO_AD
}
