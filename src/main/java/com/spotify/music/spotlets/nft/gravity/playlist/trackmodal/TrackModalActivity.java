package com.spotify.music.spotlets.nft.gravity.playlist.trackmodal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.playlist.LikeItemActivity;

import unnamed.ContextMenuBuilder2;
import unnamed.FlagsHelper;
import unnamed.NftPlaylistActivityInjection;
import unnamed.NftPreferences;
import unnamed.ViewUriRouter;

/**
 * A modal over a playlist page that shows one track (its name and artist) with a like button:
 * a tap likes or unlikes the track and logs the change (LikeItemActivity). Its graph is
 * TrackModalComponentImpl.
 */
public class TrackModalActivity extends LikeItemActivity {

    public static final String EXTRA_TRACK_URI = "track-uri";
    public static final String EXTRA_TRACK_NAME = "track-name";
    public static final String EXTRA_ARTIST_NAME = "artist-name";

    public Resolver resolver;
    public NftPreferences nftPreferences;
    TextView subtitle;

    public TrackModalActivity() {
        super(EXTRA_TRACK_URI, EXTRA_TRACK_NAME, "track-modal");
    }

    /** The flags go along to what the modal's track menu opens (add to mix: the mix builder). */
    public static Intent createIntent(Context context, String trackUri, String trackName, String artistName, Flags flags) {
        Intent intent = new Intent(context, TrackModalActivity.class)
                .putExtra(EXTRA_TRACK_URI, trackUri)
                .putExtra(EXTRA_TRACK_NAME, trackName)
                .putExtra(EXTRA_ARTIST_NAME, artistName);
        FlagsHelper.setFlags(intent, flags);
        return intent;
    }

    /** The track shown. */
    public String getTrackUri() {
        return getItemUri();
    }

    @Override
    protected void inject() {
        NftPlaylistActivityInjection.inject(this);
    }

    /**
     * Opens the track's menu over the modal (add to playlist, add to a mix ...): the free-tier
     * track menu, loaded through the modal's graph (its resolver, like helper, logger, preferences).
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ViewUriRouter.showContextMenu(ContextMenuBuilder2.create(this)
                    .withTrack(getTrackUri(), getIntent().getStringExtra(EXTRA_TRACK_NAME), "")
                    .setViewUriOptions(getViewUri())
                    .setDataSources(serviceHelper, eventLogger, nftPreferences).build2(), this, getViewUri());
        }
    }

    @Override
    protected void addViews(LinearLayout layout) {
        subtitle = new TextView(this);
        subtitle.setText(getIntent().getStringExtra(EXTRA_ARTIST_NAME));
        layout.addView(title);
        layout.addView(subtitle);
        layout.addView(likeButton);
    }
}
