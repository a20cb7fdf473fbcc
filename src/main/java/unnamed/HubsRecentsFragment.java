package unnamed;

import com.spotify.android.flags.Flags;

/** The hubs recents screen that a link opens (see ScreenFragment). */
public class HubsRecentsFragment extends ScreenFragment {
    public static HubsRecentsFragment newInstance(String title, String username, LinkUri link, Flags flags) {
        return withArguments(new HubsRecentsFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }
}
