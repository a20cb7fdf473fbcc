package unnamed;

import com.spotify.android.flags.Flags;

/** The browse category screen that a link opens (see ScreenFragment). */
public class BrowseCategoryFragment extends ScreenFragment {
    public static BrowseCategoryFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new BrowseCategoryFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
