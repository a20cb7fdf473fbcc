/*
 * An overflow-icon image button without background that asks presenter to show the context menu on
 * click. The presenter is a public field assigned after construction.
 */
package com.spotify.mobile.android.spotlets.player.v2.contextmenu.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;

import unnamed.ContextMenuPresenter2;
import unnamed.ContextMenuView;
import unnamed.SpotifyIconDrawable;

/**
 * The now playing header's overflow button: opens the playing track's context menu.
 */
public class ContextMenuButton extends ImageButton implements ContextMenuView {
    public ContextMenuPresenter2 presenter;

    public ContextMenuButton(Context context) {
        super(context);
        setImageDrawable(new SpotifyIconDrawable(context, SpotifyIconV2.OVERFLOW));
        setBackground(null);
        setContentDescription("context menu");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before the presenter is assigned do nothing.
                if (presenter != null) {
                    presenter.showContextMenu();
                }
            }
        });
    }
}
