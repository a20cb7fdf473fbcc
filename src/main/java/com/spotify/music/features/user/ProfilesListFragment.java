package com.spotify.music.features.user;

import unnamed.ScreenFragment;

/** The profiles list screen that a link opens (see ScreenFragment). */
public class ProfilesListFragment extends ScreenFragment {
    public static ProfilesListFragment newInstance(String uri, ProfilesListFragment$Type type) {
        return withArguments(new ProfilesListFragment(), ScreenFragment.ARG_URI, uri, "type", type);
    }
}
