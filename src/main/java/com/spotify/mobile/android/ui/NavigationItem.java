package com.spotify.mobile.android.ui;

/**
 * A screen that belongs to one of the app's top-level sections (home, find, collection, …). The
 * host highlights the section of the screen shown and can scroll a root screen back to its top.
 */
public interface NavigationItem {
    enum NavigationGroup {
        HOME,
        FIND,
        COLLECTION,
        RUNNING,
        PRECACHE
    }

    default NavigationGroup getNavigationGroup() {
        return navigationGroup();
    }

    /** The section under the name some screens use; a screen that names none is in home. */
    default NavigationGroup navigationGroup() {
        return NavigationGroup.HOME;
    }

    /** Whether the screen is the first screen of its section. */
    default boolean isRootFragment() {
        return false;
    }

    default void scrollToTop() {
    }
}
