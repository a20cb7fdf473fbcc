package com.spotify.mobile.android.spotlets.ads.model;

/** The display format of an ad, by the name the ad events carry. */
public enum Format {
    BANNER("banner"),
    VIDEO("video"),
    AUDIO("audio");

    private final String name;

    Format(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
