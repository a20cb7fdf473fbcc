package com.spotify.music.spotlets.nft.gravity.assistedcuration.edit;

/** What the mix editor edits: a new playlist, an existing playlist, or the liked songs. */
public enum Mode {
    NEW_PLAYLIST, EXISTING_PLAYLIST, LIKED_SONGS;

    /** The names the track lists use for the same modes: create, extend, edit. */
    public static final Mode CREATE = NEW_PLAYLIST;
    public static final Mode EXTEND = EXISTING_PLAYLIST;
    public static final Mode EDIT = LIKED_SONGS;
}
