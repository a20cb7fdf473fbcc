package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse podcasts screen that a link opens: the hubs page of the podcast shows.
 */
public class BrowsePodcastsFragment extends HubsScreenFragment {
    public static BrowsePodcastsFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowsePodcastsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }

    @Override
    protected String pageUri() {
        return hubView("podcasts");
    }
}
