package com.spotify.music.spotlets.activityfeed;

import com.spotify.android.flags.Flags;
import unnamed.ScreenFragment;

/** The activity feed screen that a link opens (see ScreenFragment). */
public class ActivityFeedFragment extends ScreenFragment {
    public static ActivityFeedFragment newInstance(String profileUsername, String username, Flags flags) {
        return withArguments(new ActivityFeedFragment(), "profile_username", profileUsername, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_FLAGS, flags);
    }

    public static ActivityFeedFragment newInstance(Flags flags) {
        return withArguments(new ActivityFeedFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
