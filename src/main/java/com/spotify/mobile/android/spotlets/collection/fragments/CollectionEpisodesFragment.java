/*
 * Creates the episodes screen and passes withArguments key-value pairs: the flags and username
 * under ScreenFragment's keys, and the chosen filter under "filter".
 */
package com.spotify.mobile.android.spotlets.collection.fragments;

import com.spotify.android.flags.Flags;
import unnamed.ScreenFragment;

/** The collection episodes screen that a link opens (see ScreenFragment). */
public class CollectionEpisodesFragment extends ScreenFragment {
    public static CollectionEpisodesFragment newInstance(Flags flags, String username, CollectionEpisodesFragment$Filter filter) {
        return withArguments(new CollectionEpisodesFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "filter", filter);
    }
}
