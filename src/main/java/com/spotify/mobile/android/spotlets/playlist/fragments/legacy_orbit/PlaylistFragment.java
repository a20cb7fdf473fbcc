package com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit;

import com.spotify.android.flags.Flags;
import unnamed.ScreenFragment;

/** The playlist screen that a link opens (see ScreenFragment). */
public class PlaylistFragment extends ScreenFragment {
    /** Set by the activity's injector (see LegacyPlaylistFragmentMembersInjector). */
    public unnamed.AutoTrialManager autoTrialManager;
    public Object toolbar;
    public Object pageLogger;
    public unnamed.ShareController shareController;
    public unnamed.Navigator2 navigator;
    public unnamed.PromotedTrackSection promotedTrackSection;

    public static PlaylistFragment newInstance(Flags flags, String uri, String title, String username, boolean autoPlay, String targetItemId) {
        return withArguments(new PlaylistFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, "auto_play", autoPlay, "target_item_id", targetItemId);
    }

    /** The playlist's page (see PlaylistPageView), followed while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        com.spotify.mobile.android.cosmos.player.v2.Player player = unnamed.ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class)
                .create(new com.spotify.cosmos.android.ManagedResolver(getActivity(), this), getViewUri().toString(), getFeatureIdentifier(), getFeatureIdentifier());
        return new unnamed.PlaylistPageView(inflater.getContext(), getFlags(), getUri(), args().getString(ARG_TITLE), player).getView();
    }
}
