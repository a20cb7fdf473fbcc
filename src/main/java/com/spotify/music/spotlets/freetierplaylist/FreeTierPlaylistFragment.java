/*
 * Builds the free-tier playlist page in code and lets the presenter drive it. newInstance stores
 * the playlist URI, title and flags in the arguments, and onAttach injects the presenter when none
 * is set. onCreateView stacks the playlist page view, a status line, the recommendations list and
 * an "Add songs" button in a vertical layout, and onStart and onStop start and stop the presenter.
 * The presenter answers through the view callbacks: setLoading and setEmpty write the status line,
 * showItems fills the recommendations, and showPlaylist or showPlaylistItems fill the page. Taps
 * on rows and recommendations go back to the presenter with their positions.
 */
package com.spotify.music.spotlets.freetierplaylist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode;

import java.util.ArrayList;
import java.util.List;

import unnamed.CellTrackingFragment;
import unnamed.FeatureContext;
import unnamed.FlagsHelper;
import unnamed.FragmentCallbacks;
import unnamed.FreeTierPlaylistPresenter;
import unnamed.FreeTierPlaylistView;
import unnamed.Playlist2;
import unnamed.PlaylistActivityInjection;
import unnamed.PlaylistPageView;
import unnamed.ScreenFragment;
import unnamed.ServiceLocator;
import unnamed.Track2;

/**
 * The free-tier playlist page a playlist link opens on the free tier: the playlist's page (name,
 * owner and song count, play, its rows; see PlaylistPageView) and the tracks recommended for it.
 * Its graph (FreeTierPlaylistComponentImpl) gives it the presenter that loads both.
 */
public class FreeTierPlaylistFragment extends CellTrackingFragment
        implements FreeTierPlaylistView, FragmentCallbacks, FeatureContext {
    public static final String KEY_PLAYLIST_URI = "key_playlist_uri";
    static final FeatureIdentifier FEATURE = new FeatureIdentifier("free-tier-playlist");

    public FreeTierPlaylistPresenter presenter;

    private PlaylistPageView page;
    private TextView status;
    private ArrayAdapter<String> recommendations;

    public static FreeTierPlaylistFragment newInstance(String playlistUri, String title, Flags flags) {
        FreeTierPlaylistFragment fragment = new FreeTierPlaylistFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PLAYLIST_URI, playlistUri);
        args.putString(ScreenFragment.ARG_TITLE, title);
        fragment.setArguments(args);
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    /**
     * Returns null when the fragment has no arguments, and getViewUri and the add-songs button
     * pass that null on.
     */
    private String playlistUri() {
        return getArguments() == null ? null : getArguments().getString(KEY_PLAYLIST_URI);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injects only when no presenter is set, so a presenter assigned beforehand is kept and
        // attaching again does not inject again.
        if (presenter == null) {
            PlaylistActivityInjection.injectFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // A player is created for each view, bound to this fragment's managed resolver and
        // labelled with the page's view URI and the feature identifier.
        Player player = ServiceLocator.get(PlayerFactory.class)
                .create(new ManagedResolver(getActivity(), this), getViewUri().toString(), FEATURE, FEATURE);
        // Unlike playlistUri(), this reads the arguments without a null check, so the fragment
        // must have been given arguments before its view is built.
        page = new PlaylistPageView(context, FlagsHelper.getFlags(this), playlistUri(),
                getArguments().getString(ScreenFragment.ARG_TITLE), player);
        // The presenter loads the playlist and hands it on (see showPlaylistItems).
        page.setFollowing(false);
        page.setRowTapListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the page's current rows. The row's target URI,
                // resolved with this fragment's flags, and the position go to the presenter.
                presenter.onItemClicked(page.getRows().get(position).getTargetUri(FlagsHelper.getFlags(FreeTierPlaylistFragment.this)), position);
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // With height 0 and weights 2 and 1, the page and the recommendations list split the
        // height left over by the fixed-size views 2:1; for example, 900 px spare gives 600 px to
        // the page and 300 px to the list.
        root.addView(page.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2f));
        status = new TextView(context);
        root.addView(status);
        TextView recsTitle = new TextView(context);
        recsTitle.setText("Recommended songs");
        root.addView(recsTitle);
        ListView recsList = new ListView(context);
        recommendations = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        recsList.setAdapter(recommendations);
        recsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed, and the presenter maps it to its own recommended
                // track, so the adapter's order must match the list last given to showItems.
                presenter.onRecommendationClicked(position);
            }
        });
        root.addView(recsList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // "Add songs" opens the mix editor over this playlist (EXISTING_PLAYLIST); its edits are saved into it.
        android.widget.Button addSongs = new android.widget.Button(context);
        addSongs.setText(unnamed.R.string.header_view_holder3_title);
        addSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AssistedCurationActivity.createEditIntent(getActivity(), FlagsHelper.getFlags(FreeTierPlaylistFragment.this),
                        Mode.EXISTING_PLAYLIST, playlistUri()));
            }
        });
        root.addView(addSongs);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started only once the view exists, because the presenter's callbacks write into status,
        // recommendations and page.
        presenter.start();
    }

    @Override
    public void onStop() {
        // Stopped before the base class's onStop, the reverse of the order in onStart.
        presenter.stop();
        super.onStop();
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FEATURE;
    }

    @Override
    public ViewUri getViewUri() {
        // The view URI is the playlist URI itself, and it also labels the player created in
        // onCreateView.
        return ViewUri.create(playlistUri());
    }

    @Override
    public String getPageTitle(Context context, Flags flags) {
        String title = getArguments() == null ? null : getArguments().getString(ScreenFragment.ARG_TITLE);
        // Missing arguments or a missing title give an empty title, never null.
        return title == null ? "" : title;
    }

    @Override
    public void setEmpty(boolean empty) {
        // When the playlist is not empty, the status text is set to an empty string, which also
        // wipes any loading text.
        status.setText(empty ? "This playlist has no songs" : "");
    }

    @Override
    public void setLoading(boolean loading) {
        // Only turning loading on writes the status. Turning it off leaves the text until setEmpty
        // replaces it.
        if (loading) {
            status.setText("Loading");
        }
    }

    @Override
    public void showItems(List<Track2> list) {
        // The adapter is cleared and refilled with the track names in list order, and each add
        // notifies the list view.
        recommendations.clear();
        for (Track2 track : list) {
            recommendations.add(track.getName());
        }
    }

    @Override
    public void showPlaylist(Playlist2 playlist) {
        page.showHeader(playlist);
    }

    @Override
    public void showPlaylistItems(Playlist2 playlist, List<Track2> list) {
        // When the presenter holds a full page model, the page renders it. Otherwise only the
        // header is shown, built from the playlist.
        if (presenter.getPage() != null) {
            page.show(presenter.getPage());
        } else {
            showPlaylist(playlist);
        }
    }
}
