package com.spotify.android.glue.patterns.header.behavior;

import android.view.View;

/** Behavior of a glue header: it collapses into its toolbar as the content scrolls. */
public class GlueHeaderBehavior extends HeaderBehavior<View> {
}
