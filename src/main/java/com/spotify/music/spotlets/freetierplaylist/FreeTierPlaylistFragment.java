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

import java.util.ArrayList;
import java.util.List;

import unnamed.CellTrackingFragment;
import unnamed.FlagsHelper;
import unnamed.FreeTierPlaylistPresenter;
import unnamed.FreeTierPlaylistView;
import unnamed.Playlist2;
import unnamed.PlaylistActivityInjection;
import unnamed.Track2;

/**
 * The free-tier playlist page: the playlist's name and tracks, and the tracks recommended for it
 * (see FreeTierPlaylistPresenter).
 */
public class FreeTierPlaylistFragment extends CellTrackingFragment implements FreeTierPlaylistView {
    public static final String KEY_PLAYLIST_URI = "key_playlist_uri";

    public FreeTierPlaylistPresenter presenter;

    private TextView title;
    private TextView status;
    private ArrayAdapter<String> tracks;
    private ArrayAdapter<String> recommendations;

    public static FreeTierPlaylistFragment newInstance(String playlistUri, Flags flags) {
        FreeTierPlaylistFragment fragment = new FreeTierPlaylistFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PLAYLIST_URI, playlistUri);
        fragment.setArguments(args);
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (presenter == null) {
            PlaylistActivityInjection.injectFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(22f);
        root.addView(title);
        status = new TextView(context);
        root.addView(status);
        ListView list = new ListView(context);
        tracks = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(tracks);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onTrackClicked(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2f));
        TextView recsTitle = new TextView(context);
        recsTitle.setText("Recommended songs");
        root.addView(recsTitle);
        ListView recsList = new ListView(context);
        recommendations = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        recsList.setAdapter(recommendations);
        root.addView(recsList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void setEmpty(boolean empty) {
        status.setText(empty ? "This playlist has no songs" : "");
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            status.setText("Loading");
        }
    }

    @Override
    public void showItems(List<Track2> list) {
        recommendations.clear();
        for (Track2 track : list) {
            recommendations.add(track.getName());
        }
    }

    @Override
    public void showPlaylist(Playlist2 playlist) {
        if (playlist != null) {
            title.setText(playlist.getName());
        }
    }

    @Override
    public void showPlaylistItems(Playlist2 playlist, List<Track2> list) {
        showPlaylist(playlist);
        tracks.clear();
        for (Track2 track : list) {
            tracks.add(track.getName());
        }
    }
}
