package com.spotify.music.spotlets.nft.gravity.playlist.trackmodal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.libs.viewuri.ViewUri;

import unnamed.EventLogger6;
import unnamed.FeatureContext;
import unnamed.HostActivity;
import unnamed.NftPlaylistActivityInjection;
import unnamed.NftPreferences;
import unnamed.ServiceHelper;

/**
 * A modal over a playlist page that shows one track (its name and artist) with a like button:
 * a tap likes or unlikes the track and logs the change. Its graph is TrackModalComponentImpl.
 */
public class TrackModalActivity extends HostActivity implements FeatureContext {

    public static final String EXTRA_TRACK_URI = "track-uri";
    public static final String EXTRA_TRACK_NAME = "track-name";
    public static final String EXTRA_ARTIST_NAME = "artist-name";

    public Resolver resolver;
    public ServiceHelper serviceHelper;
    public EventLogger6 eventLogger;
    public NftPreferences nftPreferences;
    TextView title;
    TextView subtitle;
    Button likeButton;

    public static Intent createIntent(Context context, String trackUri, String trackName, String artistName) {
        return new Intent(context, TrackModalActivity.class)
                .putExtra(EXTRA_TRACK_URI, trackUri)
                .putExtra(EXTRA_TRACK_NAME, trackName)
                .putExtra(EXTRA_ARTIST_NAME, artistName);
    }

    /** The track shown. */
    public String getTrackUri() {
        return getIntent().getStringExtra(EXTRA_TRACK_URI);
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUri.create(getTrackUri());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NftPlaylistActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TRACK_NAME));
        subtitle = new TextView(this);
        subtitle.setText(getIntent().getStringExtra(EXTRA_ARTIST_NAME));
        likeButton = new Button(this);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLike();
            }
        });
        showLiked(serviceHelper.isLiked(getTrackUri()));
        layout.addView(title);
        layout.addView(subtitle);
        layout.addView(likeButton);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPageViewLogger().logPageView(getTrackUri());
    }

    /** Likes the track, or unlikes a liked one, and logs which. */
    void toggleLike() {
        String uri = getTrackUri();
        serviceHelper.toggleLike(uri);
        boolean liked = serviceHelper.isLiked(uri);
        eventLogger.logEvent("track-modal", liked ? "like" : "unlike", uri);
        showLiked(liked);
    }

    private void showLiked(boolean liked) {
        likeButton.setText(liked ? "Liked" : "Like");
    }
}
