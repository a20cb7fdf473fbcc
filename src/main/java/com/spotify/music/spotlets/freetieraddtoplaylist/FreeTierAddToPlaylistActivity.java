/*
 * Hosts the free-tier add-to-playlist screen as a passive view for its presenter. createIntent
 * packs the item URI and source view URI into extras, and onCreate hands both to
 * PlaylistActivityInjection, which sets the presenter and adapter fields, before it builds a
 * single RecyclerView backed by the adapter. The presenter is started in onStart and stopped in
 * onStop. It drives the screen through the View callbacks: showPlaylists fills the list, showError
 * shows a toast, and close ends the activity with a result.
 */
package com.spotify.music.spotlets.freetieraddtoplaylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.spotify.android.flags.Flags;

import java.util.List;

import unnamed.FlagsHelper;
import unnamed.FreeTierAddToPlaylistPresenter;
import unnamed.HostActivity;
import unnamed.Playlist2;
import unnamed.PlaylistAdapter2;
import unnamed.PlaylistActivityInjection;

/**
 * The free-tier add-to-playlist screen: the user's playlists in a list; picking one adds the item
 * (a track) and closes with RESULT_OK and "playlist_uri".
 */
public class FreeTierAddToPlaylistActivity extends HostActivity implements FreeTierAddToPlaylistPresenter.View {
    public static final String EXTRA_ITEM_URI = "item_uri";
    public static final String EXTRA_SOURCE_VIEW_URI = "source_view_uri";

    public FreeTierAddToPlaylistPresenter presenter;
    public PlaylistAdapter2 adapter;

    /**
     * Flags are attached only when given, so a null flags value leaves the intent without them.
     */
    public static Intent createIntent(Context context, String itemUri, String sourceViewUri, Flags flags) {
        Intent intent = new Intent(context, FreeTierAddToPlaylistActivity.class);
        intent.putExtra(EXTRA_ITEM_URI, itemUri);
        intent.putExtra(EXTRA_SOURCE_VIEW_URI, sourceViewUri);
        if (flags != null) {
            FlagsHelper.setFlags(intent, flags);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that adapter is already set when the list is bound below. The
        // extras are read from the launching intent and are null if it lacks them.
        PlaylistActivityInjection.inject(this, getIntent().getStringExtra(EXTRA_ITEM_URI),
                getIntent().getStringExtra(EXTRA_SOURCE_VIEW_URI));
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start(this);
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the presenter instead of the default finish, so leaving the screen
        // goes through the presenter.
        presenter.onCloseClicked();
    }

    @Override
    public void showPlaylists(List<Playlist2> playlists) {
        // The adapter's list is replaced wholesale, and then a full refresh redraws every row.
        adapter.items = playlists;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "Could not add to playlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close(String addedToPlaylistUri) {
        // A null URI means nothing was added, so the caller gets RESULT_CANCELED with no data.
        // Otherwise it gets RESULT_OK with the playlist URI under "playlist_uri".
        if (addedToPlaylistUri != null) {
            setResult(RESULT_OK, new Intent().putExtra("playlist_uri", addedToPlaylistUri));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
