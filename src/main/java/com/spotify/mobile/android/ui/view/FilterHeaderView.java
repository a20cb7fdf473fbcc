package com.spotify.mobile.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The filter and sort bar under a list page's header. The promoted-track banner moves it down by
 * its own height while it shows (setY) and hides it during the slide.
 */
public class FilterHeaderView extends LinearLayout {

    public FilterHeaderView(Context context) {
        this(context, null);
    }

    public FilterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
