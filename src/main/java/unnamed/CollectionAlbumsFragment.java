package unnamed;

import com.spotify.android.flags.Flags;

/** The collection albums screen that a link opens (see ScreenFragment). */
public class CollectionAlbumsFragment extends ScreenFragment {
    public static CollectionAlbumsFragment newInstance(Flags flags, boolean offline, String username) {
        return withArguments(new CollectionAlbumsFragment(), ScreenFragment.ARG_FLAGS, flags, "offline", offline, ScreenFragment.ARG_USERNAME, username);
    }

    /** The page's content (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.ALBUMS,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.ALBUMS), args().getString(ARG_USERNAME), null, null).getView();
    }
}
