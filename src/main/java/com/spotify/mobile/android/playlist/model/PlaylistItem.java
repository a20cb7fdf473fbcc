package com.spotify.mobile.android.playlist.model;

import java.util.Map;

import unnamed.Displayable;
import unnamed.ShowEntity;
import unnamed.Track2;

/**
 * One row of a playlist: a track or an episode (the show it belongs to is the entity), with the
 * row's format attributes.
 */
public interface PlaylistItem extends Displayable {

    enum Type {
        TRACK, EPISODE, SHOW
    }

    Type getType();

    Track2 getTrack();

    ShowEntity getEpisode();

    Map<String, String> getFormatAttributes();

    boolean isHeader();

    String getHeader();

    /** The row's metadata: its format attributes. */
    default Map<String, String> getMetadata() {
        return getFormatAttributes();
    }

    default Map<String, String> getFormatListAttributes() {
        return getFormatAttributes();
    }

    /** The episode of an episode row, the entity the row shows. */
    default ShowEntity getShow() {
        return getEpisode();
    }

    default ShowEntity getEntity() {
        return getEpisode();
    }
}
