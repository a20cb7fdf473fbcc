package com.spotify.mobile.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose text changes can skip the layout pass (while suppressLayout is set), for
 * text that changes often at a fixed width, like the playback time.
 */
public class SuppressLayoutTextView extends TextView {
    public boolean suppressLayout;

    public SuppressLayoutTextView(Context context) {
        super(context);
    }

    public SuppressLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestLayout() {
        if (!this.suppressLayout) {
            super.requestLayout();
        }
    }
}
