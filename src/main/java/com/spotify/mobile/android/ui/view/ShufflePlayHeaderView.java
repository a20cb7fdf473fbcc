package com.spotify.mobile.android.ui.view;

import android.view.View;
import android.widget.TextView;

import unnamed.ShufflePlayConfig;

/** Binds a page's shuffle-play button (a header or toolbar button) to its config. */
public final class ShufflePlayHeaderView {

    private ShufflePlayHeaderView() {
    }

    /** Shows the config's label on the button, or hides it; a missing button is left alone. */
    public static void bind(ShufflePlayConfig config, View button) {
        if (button == null) {
            return;
        }
        if (button instanceof TextView && config.textResId != 0) {
            ((TextView) button).setText(config.textResId);
        }
        button.setVisibility(config.visible ? View.VISIBLE : View.GONE);
    }
}
