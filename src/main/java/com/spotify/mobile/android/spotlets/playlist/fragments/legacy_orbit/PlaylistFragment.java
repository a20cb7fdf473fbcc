package com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit;

import com.spotify.android.flags.Flags;
import unnamed.ScreenFragment;

/** The playlist screen that a link opens (see ScreenFragment). */
public class PlaylistFragment extends ScreenFragment implements unnamed.CellTracker {
    /** The page's lifecycle listeners (the page graph's resolver, event buses, ...), told of each step. */
    private final java.util.List<unnamed.LifecycleBase> listeners = new java.util.ArrayList<unnamed.LifecycleBase>();

    @Override
    public void register(unnamed.LifecycleBase listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregister(unnamed.LifecycleBase listener) {
        listeners.remove(listener);
    }

    private java.util.List<unnamed.LifecycleBase> snapshot() {
        return new java.util.ArrayList<unnamed.LifecycleBase>(listeners);
    }

    @Override
    public void onStart() {
        super.onStart();
        for (unnamed.LifecycleBase listener : snapshot()) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (unnamed.LifecycleBase listener : snapshot()) {
            listener.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        for (unnamed.LifecycleBase listener : snapshot()) {
            listener.onDestroy();
        }
        listeners.clear();
        super.onDestroy();
    }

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
