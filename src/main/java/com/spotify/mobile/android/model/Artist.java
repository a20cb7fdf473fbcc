package com.spotify.mobile.android.model;

/**
 * An artist row of the collection's artist list: its link (and its collection link), name and
 * picture, how many of its tracks the list counts, whether it is in the collection, its offline
 * state and download progress, and whether it is playing now.
 */
public final class Artist {
    public String uri;
    public String collectionUri;
    public String name;
    public String imageUri;
    public int count;
    public boolean inCollection;
    public int offlineState;
    public int offlineProgress;
    public boolean active;
}
