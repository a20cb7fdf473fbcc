package com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions;

/** What the user did with a sponsored-session ad unit. */
public enum AdInteraction {
    ACCEPT,
    DISMISS,
    CLICK,
    AD_CHOICES
}
