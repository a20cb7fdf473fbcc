package unnamed;

import com.spotify.android.flags.Flags;

/** The browse podcasts screen that a link opens (see ScreenFragment). */
public class BrowsePodcastsFragment extends ScreenFragment {
    public static BrowsePodcastsFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowsePodcastsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
