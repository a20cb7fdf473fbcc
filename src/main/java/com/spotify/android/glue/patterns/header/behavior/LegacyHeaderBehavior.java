package com.spotify.android.glue.patterns.header.behavior;

import android.view.View;

/** Behavior of the older pretty-list header: it collapses like a glue header. */
public class LegacyHeaderBehavior extends HeaderBehavior<View> {
}
