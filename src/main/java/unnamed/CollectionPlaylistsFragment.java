package unnamed;

import com.spotify.android.flags.Flags;

/** The collection playlists screen that a link opens (see ScreenFragment). */
public class CollectionPlaylistsFragment extends ScreenFragment {
    public static CollectionPlaylistsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionPlaylistsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }

    /** The user's playlists and folders (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.PLAYLISTS,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.PLAYLISTS), args().getString(ARG_USERNAME), null, null).getView();
    }
}
