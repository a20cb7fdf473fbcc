package unnamed;

import com.spotify.android.flags.Flags;

/** The collection album screen that a link opens (see ScreenFragment). */
public class CollectionAlbumFragment extends ScreenFragment {
    public static CollectionAlbumFragment newInstance(String uri, String title, String username, Flags flags) {
        return withArguments(new CollectionAlbumFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_FLAGS, flags);
    }
}
