package unnamed;

import com.spotify.android.flags.Flags;

/** The nft playlist screen that a link opens (see ScreenFragment). */
public class NftPlaylistFragment extends ScreenFragment {
    public static NftPlaylistFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new NftPlaylistFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }

    /** The playlist's page (see PlaylistPageView), followed while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        com.spotify.mobile.android.cosmos.player.v2.Player player = ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class)
                .create(new com.spotify.cosmos.android.ManagedResolver(getActivity(), this), getViewUri().toString(), getFeatureIdentifier(), getFeatureIdentifier());
        return new PlaylistPageView(inflater.getContext(), getFlags(), getUri(), args().getString(ARG_TITLE), player).getView();
    }
}
