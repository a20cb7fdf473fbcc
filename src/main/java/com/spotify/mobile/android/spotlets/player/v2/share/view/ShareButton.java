/*
 * A borderless image button with an up-arrow icon whose click asks its presenter to share. The
 * presenter is assigned from outside after construction.
 */
package com.spotify.mobile.android.spotlets.player.v2.share.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;

import unnamed.ShareView;
import unnamed.SpotifyIconDrawable;
import unnamed.TrackSharePresenter;

/**
 * Shares the playing track.
 */
public class ShareButton extends ImageButton implements ShareView {
    /**
     * Set after construction; until then clicks do nothing.
     */
    public TrackSharePresenter presenter;

    public ShareButton(Context context) {
        super(context);
        setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.ARROW_UP));
        setBackground(null);
        setContentDescription("share");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click made before the presenter is set is dropped, not queued.
                if (presenter != null) {
                    presenter.onShareClicked();
                }
            }
        });
    }
}
