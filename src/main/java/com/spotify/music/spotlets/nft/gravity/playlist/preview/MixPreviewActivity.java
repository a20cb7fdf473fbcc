package com.spotify.music.spotlets.nft.gravity.playlist.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import com.spotify.music.libs.viewuri.ViewUri;

import unnamed.EventLogger6;
import unnamed.FeatureContext;
import unnamed.HostActivity;
import unnamed.NftPlaylistActivityInjection;
import unnamed.ServiceHelper;

/**
 * Previews a mix: its name and the names of its tracks, with a like button that likes (saves) the
 * mix or unlikes it, logging the change. Its graph is MixPreviewInjector.
 */
public class MixPreviewActivity extends HostActivity implements FeatureContext {

    public static final String EXTRA_MIX_URI = "mix-uri";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TRACK_NAMES = "track-names";

    public ServiceHelper serviceHelper;
    public EventLogger6 eventLogger;
    TextView title;
    ListView tracks;
    Button likeButton;

    public static Intent createIntent(Context context, String mixUri, String name, ArrayList<String> trackNames) {
        return new Intent(context, MixPreviewActivity.class)
                .putExtra(EXTRA_MIX_URI, mixUri)
                .putExtra(EXTRA_NAME, name)
                .putStringArrayListExtra(EXTRA_TRACK_NAMES, trackNames);
    }

    /** The mix shown. */
    public String getMixUri() {
        return getIntent().getStringExtra(EXTRA_MIX_URI);
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUri.create(getMixUri());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NftPlaylistActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_NAME));
        ArrayList<String> names = getIntent().getStringArrayListExtra(EXTRA_TRACK_NAMES);
        tracks = new ListView(this);
        tracks.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                names == null ? new ArrayList<String>() : names));
        likeButton = new Button(this);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLike();
            }
        });
        showLiked(serviceHelper.isLiked(getMixUri()));
        layout.addView(title);
        layout.addView(likeButton);
        layout.addView(tracks);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPageViewLogger().logPageView(getMixUri());
    }

    /** Likes the mix, or unlikes a liked one, and logs which. */
    void toggleLike() {
        String uri = getMixUri();
        serviceHelper.toggleLike(uri);
        boolean liked = serviceHelper.isLiked(uri);
        eventLogger.logEvent("mix-preview", liked ? "like" : "unlike", uri);
        showLiked(liked);
    }

    private void showLiked(boolean liked) {
        likeButton.setText(liked ? "Liked" : "Like");
    }
}
