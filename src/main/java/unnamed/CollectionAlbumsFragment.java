package unnamed;

import com.spotify.android.flags.Flags;

/** The collection albums screen that a link opens (see ScreenFragment). */
public class CollectionAlbumsFragment extends ScreenFragment {
    public static CollectionAlbumsFragment newInstance(Flags flags, boolean offline, String username) {
        return withArguments(new CollectionAlbumsFragment(), ScreenFragment.ARG_FLAGS, flags, "offline", offline, ScreenFragment.ARG_USERNAME, username);
    }
}
