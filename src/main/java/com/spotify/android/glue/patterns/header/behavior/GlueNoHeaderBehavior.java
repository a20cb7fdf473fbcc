package com.spotify.android.glue.patterns.header.behavior;

import android.view.View;

/** Behavior of the empty header of pages without one: it never moves. */
public class GlueNoHeaderBehavior extends HeaderBehavior<View> {
    @Override
    public boolean isCollapsing() {
        return false;
    }
}
