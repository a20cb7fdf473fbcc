/*
 * An image button with a down-arrow icon and no background that forwards its click to
 * closeListener. The listener is a public field that is wired after construction.
 */
package com.spotify.mobile.android.spotlets.player.v2.close.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;

import unnamed.CloseListener;
import unnamed.SpotifyIconDrawable;

/**
 * The now playing header's close (down arrow) button; a click goes to closeListener.
 */
public class CloseButton extends ImageButton {
    public CloseListener closeListener;

    public CloseButton(Context context) {
        super(context);
        setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.ARROW_DOWN));
        setBackground(null);
        setContentDescription("close");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until closeListener is set, a click is dropped, not held for later.
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
    }
}
