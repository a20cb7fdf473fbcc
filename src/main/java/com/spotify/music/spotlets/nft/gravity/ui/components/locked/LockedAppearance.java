package com.spotify.music.spotlets.nft.gravity.ui.components.locked;

/** Whether a locked (not yet unlocked) item on the free-tier home shows its unlock button. */
public enum LockedAppearance {
    PLAIN, WITH_BUTTON
}
