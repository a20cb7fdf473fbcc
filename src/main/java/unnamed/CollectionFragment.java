package unnamed;

import com.spotify.android.flags.Flags;

/** The collection screen that a link opens (see ScreenFragment). */
public class CollectionFragment extends ScreenFragment {
    public static CollectionFragment newInstance(Flags flags, String username) {
        return withArguments(new CollectionFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }

    /** The page's content (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.OVERVIEW,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.OVERVIEW), args().getString(ARG_USERNAME), null, null).getView();
    }
}
