package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse category screen that a link opens: the hubs page of the genre its link ends with
 * (the browse overview without a link).
 */
public class BrowseCategoryFragment extends HubsScreenFragment {
    public static BrowseCategoryFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseCategoryFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }

    @Override
    protected String pageUri() {
        String id = LinkUri.parse(getUri()).getId();
        return hubView(id == null ? "browse" : "genre-" + id);
    }
}
