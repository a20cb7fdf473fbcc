package com.spotify.mobile.android.spotlets.share;

/**
 * The share flows: a builds a context menu in place, b opens the share menu through the router,
 * c starts the share menu activity.
 */
public enum ShareFlagsHelper$ShareFlowVariation {
    a,
    b,
    c
}
