package com.spotify.mobile.android.service;

/**
 * How the playing track's "in collection" mark is shown on the player controls outside the app:
 * as the collection says (NONE), or forced on or off while a change is on its way to the core.
 */
public enum ForceInCollection {
    NONE,
    FORCE_IN,
    FORCE_OUT;

    /** The mark to show, given what the collection says. */
    public boolean apply(boolean inCollection) {
        return this == NONE ? inCollection : this == FORCE_IN;
    }
}
