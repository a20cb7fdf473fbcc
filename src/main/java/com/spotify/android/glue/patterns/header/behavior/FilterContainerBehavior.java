package com.spotify.android.glue.patterns.header.behavior;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/** Behavior of a filter bar under a header: it follows the header's scroll offset. */
public class FilterContainerBehavior extends CoordinatorLayout.Behavior<View> {
    public FilterContainerBehavior() {
    }

    /** Moves the filter bar up by the offset, keeping it inside the parent. */
    public static void setScrollOffset(CoordinatorLayout parent, View filterBar, int offset) {
        filterBar.setTranslationY(-Math.max(0, Math.min(offset, filterBar.getTop())));
    }
}
