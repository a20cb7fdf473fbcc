package com.spotify.mobile.android.spotlets.collection.fragments;

/** Which of the saved episodes the list shows. */
public enum CollectionEpisodesFragment$Filter {
    ALL,
    UNPLAYED
}
