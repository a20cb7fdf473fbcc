package unnamed;

import com.spotify.android.flags.Flags;

/** The browse overview screen that a link opens (see ScreenFragment). */
public class BrowseOverviewFragment extends ScreenFragment {
    public static BrowseOverviewFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseOverviewFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
