package com.spotify.mobile.android.spotlets.share.logging;

/**
 * How the user acted: a tap on a target, b a toggle, c none (the menu was only shown).
 */
public enum ShareEventLogger$Interaction {
    a, b, c
}
