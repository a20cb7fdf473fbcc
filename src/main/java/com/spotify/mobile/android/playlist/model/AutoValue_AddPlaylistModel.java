/*
 * Concrete form of `AddPlaylistModel`: it hands its five values to the package-private constructor
 * and adds nothing else.
 */
package com.spotify.mobile.android.playlist.model;

import java.util.List;

/** The value class of AddPlaylistModel. */
public final class AutoValue_AddPlaylistModel extends AddPlaylistModel {

    public AutoValue_AddPlaylistModel(String operation, String description, String imageUri, List<String> items, String position) {
        super(operation, description, imageUri, items, position);
    }
}
