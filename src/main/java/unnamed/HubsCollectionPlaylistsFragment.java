package unnamed;

import com.spotify.android.flags.Flags;

/** The hubs collection playlists screen that a link opens (see ScreenFragment). */
public class HubsCollectionPlaylistsFragment extends ScreenFragment {
    public static HubsCollectionPlaylistsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new HubsCollectionPlaylistsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }
}
