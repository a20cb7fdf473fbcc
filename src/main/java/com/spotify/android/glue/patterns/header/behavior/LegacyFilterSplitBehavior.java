package com.spotify.android.glue.patterns.header.behavior;

import android.view.View;

/** Behavior of a filter bar split from its header: it stays in place while the header collapses. */
public class LegacyFilterSplitBehavior extends HeaderBehavior<View> {
    @Override
    public boolean isCollapsing() {
        return false;
    }
}
