package com.spotify.music.features.user;

/** Which people or artists a profile list shows. */
public enum ProfilesListFragment$Type {
    FOLLOWERS,
    FOLLOWING,
    RECENT_ARTISTS,
    TOP_ARTISTS
}
