package unnamed;

import com.spotify.android.flags.Flags;

/** The static recents screen that a link opens (see ScreenFragment). */
public class StaticRecentsFragment extends ScreenFragment {
    public static StaticRecentsFragment newInstance(String title, String username, LinkUri link, Flags flags) {
        return withArguments(new StaticRecentsFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }
}
