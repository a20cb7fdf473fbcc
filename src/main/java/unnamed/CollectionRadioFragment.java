package unnamed;

import com.spotify.android.flags.Flags;

/** The collection radio screen that a link opens (see ScreenFragment). */
public class CollectionRadioFragment extends ScreenFragment {
    public static CollectionRadioFragment newInstance(Flags flags) {
        return withArguments(new CollectionRadioFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    /** The page's content (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.STATIONS,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.STATIONS), args().getString(ARG_USERNAME), null, null).getView();
    }
}
