/*
 * Concrete form of `RemovePlaylistModel` that passes operation, items and position straight to the
 * parent constructor.
 */
package com.spotify.mobile.android.playlist.model;

import java.util.List;

/** The value class of RemovePlaylistModel. */
public final class AutoValue_RemovePlaylistModel extends RemovePlaylistModel {

    public AutoValue_RemovePlaylistModel(String operation, List<String> items, String position) {
        super(operation, items, position);
    }
}
