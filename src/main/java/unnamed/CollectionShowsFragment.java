package unnamed;

import com.spotify.android.flags.Flags;

/** The collection shows screen that a link opens (see ScreenFragment). */
public class CollectionShowsFragment extends ScreenFragment {
    public static CollectionShowsFragment newInstance(Flags flags, String username) {
        return withArguments(new CollectionShowsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }
}
