package unnamed;

import com.spotify.android.flags.Flags;

/** The collection songs screen that a link opens (see ScreenFragment). */
public class CollectionSongsFragment extends ScreenFragment {
    public static CollectionSongsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionSongsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }
}
