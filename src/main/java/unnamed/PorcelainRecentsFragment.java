package unnamed;

import com.spotify.android.flags.Flags;

/** The recently played albums or artists in the porcelain variant: the same page as HubsRecentsFragment. */
public class PorcelainRecentsFragment extends HubsRecentsFragment {
    public static PorcelainRecentsFragment newInstance(String title, String username, LinkUri link, Flags flags) {
        return withArguments(new PorcelainRecentsFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }
}
