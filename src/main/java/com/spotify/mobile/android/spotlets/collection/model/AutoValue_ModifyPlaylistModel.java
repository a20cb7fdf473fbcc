/*
 * Concrete class returned by ModifyPlaylistModel.create; it only forwards the three values to the
 * parent constructor.
 */
package com.spotify.mobile.android.spotlets.collection.model;

import java.util.List;

/** The value class of ModifyPlaylistModel. */
public final class AutoValue_ModifyPlaylistModel extends ModifyPlaylistModel {

    public AutoValue_ModifyPlaylistModel(String operation, String position, List<String> items) {
        super(operation, position, items);
    }
}
