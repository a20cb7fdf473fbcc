package com.spotify.android.glue.patterns.header.filters;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.StatusBarUtil;

/**
 * The full-window part of a list filter: under the status bar, the filter bar (in its container,
 * which FilterLayout puts at index 1) above the sort and filter controls. It is shown while the
 * user filters the list, over the page and, raised, over the screens' toolbar.
 */
public class FilterWindowContent extends LinearLayout {
    public final FilterControlsView controls;
    public FrameLayout filterContainer;
    public GlueFilterView filterView;
    /** Whether the page's header stays fixed (then the filter bar does not move with it). */
    public boolean headerFixed;

    public FilterWindowContent(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xf0fafafa);
        ViewCompat.setTranslationZ(this, 1f);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context)));
        controls = new FilterControlsView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(controls);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
