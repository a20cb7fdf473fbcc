/*
 * Concrete form of `CreatePlaylistResultModel` that passes its single URI to the parent
 * constructor.
 */
package com.spotify.mobile.android.playlist.model;

/** The value class of CreatePlaylistResultModel. */
public final class AutoValue_CreatePlaylistResultModel extends CreatePlaylistResultModel {

    public AutoValue_CreatePlaylistResultModel(String uri) {
        super(uri);
    }
}
