package unnamed;

import com.spotify.android.flags.Flags;

/** The collection artists screen that a link opens (see ScreenFragment). */
public class CollectionArtistsFragment extends ScreenFragment {
    public static CollectionArtistsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionArtistsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }

    /** The page's content (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.ARTISTS,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.ARTISTS), args().getString(ARG_USERNAME), null, null).getView();
    }
}
