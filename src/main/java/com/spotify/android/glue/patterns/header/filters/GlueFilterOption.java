package com.spotify.android.glue.patterns.header.filters;

import android.content.Context;

/** A filter that can be switched on or off in the filter controls (e.g. "downloaded only"). */
public interface GlueFilterOption {
    CharSequence getTitle(Context context);

    boolean isSelected();
}
