package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse screen that a link opens: the browse overview hubs page (its new releases, genres and podcasts).
 */
public class BrowseFragment extends HubsScreenFragment {
    public static BrowseFragment newInstance(String title, LinkUri link, Flags flags) {
        return withArguments(new BrowseFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }

    public static BrowseFragment newInstance(String title, Flags flags) {
        return withArguments(new BrowseFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    protected String pageUri() {
        return hubView("browse");
    }
}
