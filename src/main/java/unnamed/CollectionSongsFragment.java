package unnamed;

import com.spotify.android.flags.Flags;

/** The collection songs screen that a link opens (see ScreenFragment). */
public class CollectionSongsFragment extends ScreenFragment {
    public static CollectionSongsFragment newInstance(Flags flags, String username, boolean offline) {
        return withArguments(new CollectionSongsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username, "offline", offline);
    }

    /** The page's content (see CollectionListView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        com.spotify.mobile.android.cosmos.player.v2.Player player = ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class)
                .create(new com.spotify.cosmos.android.ManagedResolver(getActivity(), this), getViewUri().toString(), getFeatureIdentifier(), getFeatureIdentifier());
        return new CollectionListView(inflater.getContext(), getFlags(), CollectionListView.Kind.TRACKS,
                CollectionListView.title(inflater.getContext(), CollectionListView.Kind.TRACKS), args().getString(ARG_USERNAME), player, null).getView();
    }
}
