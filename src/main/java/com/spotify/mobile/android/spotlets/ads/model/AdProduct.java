package com.spotify.mobile.android.spotlets.ads.model;

/** The kind of ad product that an ad break plays. */
public enum AdProduct {
    SPONSORED_SESSION,
    MOBILE_VIDEO_TAKEOVER,
    AUDIO_AD,
    OTHER
}
