package com.spotify.mobile.android.spotlets.ads.model;

/** Whether an ad plays as a video or shows a still image. */
public enum VideoType {
    VIDEO,
    STATIC;

    /** The type for the ad's "video_type" value; anything but "video" shows still. */
    public static VideoType fromName(String name) {
        return "video".equalsIgnoreCase(name) ? VIDEO : STATIC;
    }
}
