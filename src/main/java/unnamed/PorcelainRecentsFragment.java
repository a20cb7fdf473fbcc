package unnamed;

import com.spotify.android.flags.Flags;

/** The porcelain recents screen that a link opens (see ScreenFragment). */
public class PorcelainRecentsFragment extends ScreenFragment {
    public static PorcelainRecentsFragment newInstance(String title, String username, LinkUri link, Flags flags) {
        return withArguments(new PorcelainRecentsFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }
}
