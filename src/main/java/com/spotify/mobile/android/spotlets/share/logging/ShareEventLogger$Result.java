package com.spotify.mobile.android.spotlets.share.logging;

/**
 * Outcome: a shared, b copied, c dismissed, d shown.
 */
public enum ShareEventLogger$Result {
    a, b, c, d
}
