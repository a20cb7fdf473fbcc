package com.spotify.mobile.android.spotlets.share.logging;

/**
 * What the user meant: a open the share menu, b share, c copy the link, d dismiss.
 */
public enum ShareEventLogger$UserIntent {
    a, b, c, d
}
