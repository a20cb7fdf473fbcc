package com.spotify.mobile.android.spotlets.artist.model;

/** The kinds of an artist's releases, each with the last part of its page's link. */
public enum ReleaseType {
    ALBUMS("albums"),
    SINGLES("singles"),
    APPEARS_ON("appears_on"),
    COMPILATIONS("compilations");

    public static final ReleaseType[] VALUES = values();

    public final String mReleaseType;

    ReleaseType(String releaseType) {
        this.mReleaseType = releaseType;
    }
}
