package com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit;

import com.spotify.android.flags.Flags;
import unnamed.ScreenFragment;

/** The playlist screen that a link opens (see ScreenFragment). */
public class PlaylistFragment extends ScreenFragment {
    public static PlaylistFragment newInstance(Flags flags, String uri, String title, String username, boolean autoPlay, String targetItemId) {
        return withArguments(new PlaylistFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, "auto_play", autoPlay, "target_item_id", targetItemId);
    }
}
