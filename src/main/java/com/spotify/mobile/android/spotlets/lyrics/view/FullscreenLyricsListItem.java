package com.spotify.mobile.android.spotlets.lyrics.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One row of the full-screen lyrics: the line's text, centred. */
public class FullscreenLyricsListItem extends FrameLayout {
    public final TextView textView;

    public FullscreenLyricsListItem(Context context) {
        super(context);
        this.textView = new TextView(context);
        this.textView.setGravity(Gravity.CENTER);
        addView(this.textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
