package com.spotify.music.spotlets.nft.gravity.playlist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.music.libs.viewuri.ViewUri;

import unnamed.EventLogger6;
import unnamed.FeatureContext;
import unnamed.HostActivity;
import unnamed.ServiceHelper;

/**
 * What the nft playlist's item screens share (MixPreviewActivity, TrackModalActivity): one item,
 * its uri and name in the intent, shown with its name, the screen's own views and a like button
 * that likes (saves) the item or unlikes it, logging the change under the screen's event name.
 */
public abstract class LikeItemActivity extends HostActivity implements FeatureContext {

    public ServiceHelper serviceHelper;
    public EventLogger6 eventLogger;
    protected TextView title;
    protected Button likeButton;
    private final String uriExtra;
    private final String nameExtra;
    private final String eventName;

    protected LikeItemActivity(String uriExtra, String nameExtra, String eventName) {
        this.uriExtra = uriExtra;
        this.nameExtra = nameExtra;
        this.eventName = eventName;
    }

    /** The item shown. */
    protected final String getItemUri() {
        return getIntent().getStringExtra(uriExtra);
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUri.create(getItemUri());
    }

    /** Fills the screen's fields from its graph. */
    protected abstract void inject();

    /** Makes the screen's own views and adds them, the title and the like button to layout, in its order. */
    protected abstract void addViews(LinearLayout layout);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setText(getIntent().getStringExtra(nameExtra));
        likeButton = new Button(this);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLike();
            }
        });
        showLiked(serviceHelper.isLiked(getItemUri()));
        addViews(layout);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPageViewLogger().logPageView(getItemUri());
    }

    /** Likes the item, or unlikes a liked one, and logs which. */
    void toggleLike() {
        String uri = getItemUri();
        serviceHelper.toggleLike(uri);
        boolean liked = serviceHelper.isLiked(uri);
        eventLogger.logEvent(eventName, liked ? "like" : "unlike", uri);
        showLiked(liked);
    }

    private void showLiked(boolean liked) {
        likeButton.setText(liked ? "Liked" : "Like");
    }
}
