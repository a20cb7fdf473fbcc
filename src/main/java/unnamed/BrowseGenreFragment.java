package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The browse genre screen that a link opens ("genre:{slug}[:...]"): the hubs page of the genre the
 * link names first (its artists and albums).
 */
public class BrowseGenreFragment extends HubsScreenFragment {
    public static BrowseGenreFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseGenreFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }

    @Override
    protected String pageUri() {
        return hubView("genre-" + LinkUri.parse(getUri()).segment(2));
    }
}
