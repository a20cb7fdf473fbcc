package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse videos screen that a link opens: the hubs page of the video shows.
 */
public class BrowseVideosFragment extends HubsScreenFragment {
    public static BrowseVideosFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseVideosFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }

    @Override
    protected String pageUri() {
        return hubView("videos");
    }
}
