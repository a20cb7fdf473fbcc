package com.spotify.music.spotlets.nft.gravity.assistedcuration.edit;

/** What the mix editor edits: a new playlist, an existing playlist, or the liked songs. */
public enum Mode {
    NEW_PLAYLIST, EXISTING_PLAYLIST, LIKED_SONGS
}
