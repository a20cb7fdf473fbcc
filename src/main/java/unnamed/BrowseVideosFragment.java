package unnamed;

import com.spotify.android.flags.Flags;

/** The browse videos screen that a link opens (see ScreenFragment). */
public class BrowseVideosFragment extends ScreenFragment {
    public static BrowseVideosFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseVideosFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
