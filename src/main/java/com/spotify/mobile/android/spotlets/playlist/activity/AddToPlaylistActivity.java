/*
 * Builds the launch intent for adding one or more track URIs to a playlist and hosts the picker
 * fragment that does the work. createIntent packs the tracks, an excluded playlist, the view URI,
 * the source action's constant name, a context URI and optional flags as extras. onCreate injects
 * members and installs a bare frame. On a first start only, it adds the fragment with the tracks
 * and the excluded playlist read back from those extras.
 */
package com.spotify.mobile.android.spotlets.playlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.playlist.util.PlaylistLogger;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.android.DispatchingAndroidInjector;
import unnamed.AddToPlaylistFragment;
import unnamed.FlagsHelper;
import unnamed.HostActivity;
import unnamed.PlaylistActivityInjection;

/**
 * Adds tracks to a playlist the user picks (AddToPlaylistFragment): started with the tracks, the
 * playlist they come from (not offered), where it was opened and the context being played.
 * Finishes with RESULT_OK and "playlist_uri" once added.
 */
public class AddToPlaylistActivity extends HostActivity {
    static final String EXTRA_TRACKS = "track_uris";
    static final String EXTRA_EXCLUDED = "excluded_playlist_uri";
    static final String EXTRA_VIEW_URI = "view_uri";
    static final String EXTRA_SOURCE_ACTION = "source_action";
    static final String EXTRA_CONTEXT_URI = "context_uri";
    /**
     * Id of the frame the fragment is added into; setId and the transaction must use the same
     * value.
     */
    static final int CONTENT_ID = 0x7f0f7a01;

    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * One-track form: it wraps the URI in a single-element list and delegates.
     */
    public static Intent createIntent(Context context, String trackUri, String excludedPlaylistUri, Flags flags,
            ViewUri viewUri, PlaylistLogger.SourceAction sourceAction, String contextUri) {
        return createIntent(context, Collections.singletonList(trackUri), excludedPlaylistUri, flags, viewUri,
                sourceAction, contextUri);
    }

    public static Intent createIntent(Context context, List<String> trackUris, String excludedPlaylistUri, Flags flags,
            ViewUri viewUri, PlaylistLogger.SourceAction sourceAction, String contextUri) {
        Intent intent = new Intent(context, AddToPlaylistActivity.class);
        // Copied into an ArrayList because this extra requires that type; a null list fails here.
        intent.putStringArrayListExtra(EXTRA_TRACKS, new ArrayList<String>(trackUris));
        intent.putExtra(EXTRA_EXCLUDED, excludedPlaylistUri);
        intent.putExtra(EXTRA_VIEW_URI, viewUri == null ? null : viewUri.toString());
        // name() stores the constant name, such as CONTEXT_MENU, not the dashed form that toString
        // gives.
        intent.putExtra(EXTRA_SOURCE_ACTION, sourceAction == null ? null : sourceAction.name());
        intent.putExtra(EXTRA_CONTEXT_URI, contextUri);
        if (flags != null) {
            FlagsHelper.setFlags(intent, flags);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate, which may recreate saved fragments that expect the
        // injected members.
        PlaylistActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(CONTENT_ID);
        setContentView(content);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A missing track extra becomes an empty list, so the fragment never receives null.
            ArrayList<String> tracks = getIntent().getStringArrayListExtra(EXTRA_TRACKS);
            getSupportFragmentManager().beginTransaction()
                    .add(CONTENT_ID, AddToPlaylistFragment.newInstance(tracks == null ? new ArrayList<String>() : tracks,
                            null, getIntent().getStringExtra(EXTRA_EXCLUDED)))
                    .commit();
        }
    }
}
