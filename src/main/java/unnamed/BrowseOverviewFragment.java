package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse overview screen that a link opens: the same hubs page as the browse screen.
 */
public class BrowseOverviewFragment extends HubsScreenFragment {
    public static BrowseOverviewFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseOverviewFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }

    @Override
    protected String pageUri() {
        return hubView("browse");
    }
}
