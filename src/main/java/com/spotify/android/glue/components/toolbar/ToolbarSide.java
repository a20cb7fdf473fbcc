package com.spotify.android.glue.components.toolbar;

/** The side of a toolbar a view is added to; {@code a} is the middle, title area. */
public enum ToolbarSide {
    START,
    END,
    a
}
