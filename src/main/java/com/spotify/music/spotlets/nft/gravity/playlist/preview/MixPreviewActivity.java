/*
 * Previews a mix through the shared like screen: it passes its own extra keys and event name up,
 * and adds a list of the mix's track names under the title and like button. createIntent packs the
 * uri, name and track names as extras, which the screen reads back when it builds its views.
 */
package com.spotify.music.spotlets.nft.gravity.playlist.preview;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import com.spotify.music.spotlets.nft.gravity.playlist.LikeItemActivity;

import unnamed.NftPlaylistActivityInjection;

/**
 * Previews a mix: its name and the names of its tracks, with a like button that likes (saves) the
 * mix or unlikes it, logging the change (LikeItemActivity). Its graph is MixPreviewInjector.
 */
public class MixPreviewActivity extends LikeItemActivity {

    public static final String EXTRA_MIX_URI = "mix-uri";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TRACK_NAMES = "track-names";

    ListView tracks;

    public MixPreviewActivity() {
        // The base class reads the mix uri and title from these two extra keys, and logs like
        // changes under "mix-preview".
        super(EXTRA_MIX_URI, EXTRA_NAME, "mix-preview");
    }

    public static Intent createIntent(Context context, String mixUri, String name, ArrayList<String> trackNames) {
        return new Intent(context, MixPreviewActivity.class)
                .putExtra(EXTRA_MIX_URI, mixUri)
                .putExtra(EXTRA_NAME, name)
                .putStringArrayListExtra(EXTRA_TRACK_NAMES, trackNames);
    }

    /** The mix shown. */
    public String getMixUri() {
        return getItemUri();
    }

    @Override
    protected void inject() {
        // The base onCreate calls this before super.onCreate, so the injected fields are set
        // before any view is built.
        NftPlaylistActivityInjection.inject(this);
    }

    @Override
    protected void addViews(LinearLayout layout) {
        // A missing extra is replaced by an empty list, so the adapter always gets a list and
        // shows no rows.
        ArrayList<String> names = getIntent().getStringArrayListExtra(EXTRA_TRACK_NAMES);
        tracks = new ListView(this);
        tracks.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                names == null ? new ArrayList<String>() : names));
        // title and likeButton are built by the base onCreate before it calls addViews, so both
        // exist here.
        layout.addView(title);
        layout.addView(likeButton);
        layout.addView(tracks);
    }
}
