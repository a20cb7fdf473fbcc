package unnamed;

import com.spotify.android.flags.Flags;

/** The collection artists screen that a link opens (see ScreenFragment). */
public class CollectionArtistsFragment extends ScreenFragment {
    public static CollectionArtistsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionArtistsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }
}
