package com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit;

import com.spotify.android.flags.Flags;
import unnamed.ScreenFragment;

/** The playlist screen that a link opens (see ScreenFragment). */
public class PlaylistFragment extends ScreenFragment implements unnamed.CellTracker, unnamed.BannerHost {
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

    /** The page takes its members from the activity's fragment injector when a link opens it there. */
    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        if (promotedTrackSection == null && activity instanceof com.spotify.music.MainActivity) {
            ((com.spotify.music.MainActivity) activity).supportFragmentInjector().inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (unnamed.LifecycleBase listener : snapshot()) {
            listener.onStart();
        }
        // While shown, the page is the promoted-track banner's host (the banner sits above the list).
        if (promotedTrackSection != null && bannerArea != null) {
            promotedTrackSection.show(this);
        }
    }

    @Override
    public void onStop() {
        if (promotedTrackSection != null) {
            promotedTrackSection.hide();
        }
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
        android.view.ViewGroup page = (android.view.ViewGroup) new unnamed.PlaylistPageView(inflater.getContext(), getFlags(), getUri(), args().getString(ARG_TITLE), player).getView();
        bannerArea = new android.widget.FrameLayout(inflater.getContext());
        bannerArea.setVisibility(android.view.View.GONE);
        // A tap on the banner plays its track (see PromotedTrackSection.tap).
        bannerArea.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                promotedTrackSection.tap();
            }
        });
        page.addView(bannerArea, 0);
        return page;
    }

    /** The banner area above the playlist; the section's presenter fills it (BannerHost). */
    android.widget.FrameLayout bannerArea;
    private unnamed.AdContainer banner;

    @Override
    public void setBanner(unnamed.AdContainer adContainer) {
        if (banner != null) {
            banner.detach(bannerArea);
        }
        banner = adContainer;
        adContainer.attach(bannerArea);
    }

    @Override
    public unnamed.AdContainer getBanner() {
        return banner;
    }

    /** Shows the banner area (the presenter calls it once the banner is set) and counts the banner's impression. */
    @Override
    public void start() {
        bannerArea.setVisibility(android.view.View.VISIBLE);
        promotedTrackSection.bannerShown();
    }

    /** Hides the banner area (the banner's or the leave-behind's close). */
    @Override
    public void stop() {
        bannerArea.setVisibility(android.view.View.GONE);
    }

    @Override
    public void openNowPlaying() {
        com.spotify.mobile.android.ui.actions.LegacyPlayerActions.openNowPlaying(getActivity(), getFlags());
    }
}
