package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse new releases screen that a link opens: the hubs page of the albums, newest first.
 */
public class BrowseNewReleasesFragment extends HubsScreenFragment {
    public static BrowseNewReleasesFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseNewReleasesFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }

    @Override
    protected String pageUri() {
        return hubView("new-releases");
    }
}
