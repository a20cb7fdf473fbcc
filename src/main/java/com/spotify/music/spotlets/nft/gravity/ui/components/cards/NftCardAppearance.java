package com.spotify.music.spotlets.nft.gravity.ui.components.cards;

/** The looks of a free-tier card: a carousel card, or a recently-played card (which can be highlighted). */
public enum NftCardAppearance {
    CAROUSEL, RECENTLY_PLAYED
}
