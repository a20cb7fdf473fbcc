/*
 * Two stacked, centered, one-line text views that end in an ellipsis show a title above an artist.
 * setTitle and setArtist fill them, and the getters read them back. A click on the title calls the
 * presenter's navigateToContext and a click on the artist calls navigateToArtist, in each case
 * only once the public presenter field has been assigned. onCount changes only the artist line's
 * opacity.
 */
package com.spotify.mobile.android.spotlets.player.v2.trackinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CountListener;
import unnamed.TrackInfoPresenter;
import unnamed.TrackInfoText;

/**
 * The playing track's title and artist under the cover art. A click on the title opens the
 * context, one on the artist opens the artist. The text color follows the count it is given
 * (the track color broadcast).
 */
public class TrackInfoView extends LinearLayout implements TrackInfoText, CountListener {
    /**
     * Assigned from outside; while it is null, both click listeners do nothing.
     */
    public TrackInfoPresenter presenter;
    private final TextView titleView;
    private final TextView artistView;

    public TrackInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.artistView = new TextView(context);
        this.artistView.setSingleLine(true);
        this.artistView.setEllipsize(TextUtils.TruncateAt.END);
        // Added in this order, so the title sits above the artist in the vertical layout.
        addView(this.titleView);
        addView(this.artistView);
        this.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.navigateToContext();
                }
            }
        });
        this.artistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.navigateToArtist();
                }
            }
        });
    }

    @Override
    public void setArtist(String artist) {
        this.artistView.setText(artist);
    }

    @Override
    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public final CharSequence getTitle() {
        return this.titleView.getText();
    }

    public final CharSequence getArtist() {
        return this.artistView.getText();
    }

    @Override
    public void onCount(int count) {
        // Any count other than zero, negative ones included, dims the artist to 70% opacity, and
        // zero restores full opacity. The title is never touched.
        this.artistView.setAlpha(count == 0 ? 1f : 0.7f);
    }
}
