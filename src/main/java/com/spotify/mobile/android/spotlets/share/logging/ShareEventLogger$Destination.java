package com.spotify.mobile.android.spotlets.share.logging;

/**
 * Where the share went: a..f are share targets in the menu, g is the menu itself (no destination yet).
 */
public enum ShareEventLogger$Destination {
    a, b, c, d, e, f, g
}
