package unnamed;

import com.spotify.android.flags.Flags;

/** The collection playlists screen that a link opens (see ScreenFragment). */
public class CollectionPlaylistsFragment extends ScreenFragment {
    public static CollectionPlaylistsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionPlaylistsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }
}
