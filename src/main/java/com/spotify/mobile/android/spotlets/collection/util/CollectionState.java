package com.spotify.mobile.android.spotlets.collection.util;

/**
 * Whether an entity is in the user's collection, as a menu's collection item shows it.
 */
public enum CollectionState {
    IN_COLLECTION,
    NOT_IN_COLLECTION;

    public boolean isInCollection() {
        return this == IN_COLLECTION;
    }
}
