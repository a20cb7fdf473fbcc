package com.spotify.mobile.android.spotlets.bundling.placebo;

import unnamed.FlagKey;

/** The two switches of the partner bundling banner: one for premium users, one for free users. */
public enum BundlingPlaceboBannerFlag {
    PREMIUM_BANNER("bundling-placebo-banner-premium"),
    FREE_BANNER("bundling-placebo-banner-free");

    public final FlagKey<Boolean> key;

    BundlingPlaceboBannerFlag(String identifier) {
        key = new FlagKey<Boolean>(identifier, Boolean.class, Boolean.FALSE);
    }
}
