/*
 * Concrete form of `CreatePlaylistModel` that passes its seven values unchanged to the parent
 * constructor and adds no behaviour of its own.
 */
package com.spotify.mobile.android.playlist.model;

import java.util.List;

/** The value class of CreatePlaylistModel. */
public final class AutoValue_CreatePlaylistModel extends CreatePlaylistModel {

    public AutoValue_CreatePlaylistModel(String operation, Boolean playlist, String name, String description, String imageUri, List<String> items, String position) {
        super(operation, playlist, name, description, imageUri, items, position);
    }
}
