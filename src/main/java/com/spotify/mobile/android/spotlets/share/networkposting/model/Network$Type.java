package com.spotify.mobile.android.spotlets.share.networkposting.model;

/**
 * Social networks a share can be posted to directly: a and b are the two the network share menu
 * offers.
 */
public enum Network$Type {
    a("facebook"),
    b("twitter");

    private final String value;

    Network$Type(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
