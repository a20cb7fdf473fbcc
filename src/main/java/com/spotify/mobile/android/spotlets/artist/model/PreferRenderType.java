package com.spotify.mobile.android.spotlets.artist.model;

/** How a release list is shown: cards in a grid or one release per row. */
public enum PreferRenderType {
    GRID,
    LIST
}
