package unnamed;

import com.spotify.android.flags.Flags;

/** The browse new releases screen that a link opens (see ScreenFragment). */
public class BrowseNewReleasesFragment extends ScreenFragment {
    public static BrowseNewReleasesFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseNewReleasesFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
