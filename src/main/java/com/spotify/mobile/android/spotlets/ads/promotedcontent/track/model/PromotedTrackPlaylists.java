/*
 * Holds the playlist URIs that Jackson reads from the playlists key. create turns a missing list
 * into an empty one, so contains needs no null check and, in that case, answers false for every
 * URI.
 */
package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The playlists on whose pages a promoted-track banner may be shown. */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PromotedTrackPlaylists implements Parcelable {

    public abstract List<String> playlistUris();

    /**
     * Matching is by exact string equality through List.contains, so URIs that differ in case or
     * form do not match.
     */
    public boolean contains(String playlistUri) {
        return playlistUris().contains(playlistUri);
    }

    @JsonCreator
    public static PromotedTrackPlaylists create(@JsonProperty("playlists") List<String> playlistUris) {
        return new AutoValue_PromotedTrackPlaylists(
                playlistUris == null ? Collections.<String>emptyList() : playlistUris);
    }
}
