package unnamed;

import com.spotify.android.flags.Flags;

/** The browse genre screen that a link opens (see ScreenFragment). */
public class BrowseGenreFragment extends ScreenFragment {
    public static BrowseGenreFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseGenreFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
