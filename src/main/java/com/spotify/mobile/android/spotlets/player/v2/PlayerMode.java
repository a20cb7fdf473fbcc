package com.spotify.mobile.android.spotlets.player.v2;

/**
 * The special now playing screens: the show format (a show's episodes) and the NFT format
 * (free-tier player). No mode means the standard screen.
 */
public enum PlayerMode {
    SHOW_FORMAT,
    NFT_FORMAT
}
