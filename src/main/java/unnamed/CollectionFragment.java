package unnamed;

import com.spotify.android.flags.Flags;

/** The collection screen that a link opens (see ScreenFragment). */
public class CollectionFragment extends ScreenFragment {
    public static CollectionFragment newInstance(Flags flags, String username) {
        return withArguments(new CollectionFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }
}
