package com.spotify.android.glue.patterns.header.filters;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * The full-window part of a list filter: the filter bar (in its container) above the sort and
 * filter controls. It is shown while the user filters the list.
 */
public class FilterWindowContent extends FrameLayout {
    public final FilterControlsView controls;
    public FrameLayout filterContainer;
    public GlueFilterView filterView;
    /** Whether the page's header stays fixed (then the filter bar does not move with it). */
    public boolean headerFixed;

    public FilterWindowContent(Context context) {
        super(context);
        setBackgroundColor(0xf0121212);
        controls = new FilterControlsView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(controls);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
