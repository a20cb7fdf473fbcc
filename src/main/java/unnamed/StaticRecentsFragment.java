package unnamed;

import com.spotify.android.flags.Flags;

/** The recently played albums or artists in the static variant: the same page as HubsRecentsFragment. */
public class StaticRecentsFragment extends HubsRecentsFragment {
    public static StaticRecentsFragment newInstance(String title, String username, LinkUri link, Flags flags) {
        return withArguments(new StaticRecentsFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }
}
