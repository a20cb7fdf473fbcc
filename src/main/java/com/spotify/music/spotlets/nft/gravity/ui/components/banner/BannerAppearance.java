package com.spotify.music.spotlets.nft.gravity.ui.components.banner;

/** Whether a free-tier home banner shows its call-to-action button. */
public enum BannerAppearance {
    PLAIN, WITH_BUTTON
}
