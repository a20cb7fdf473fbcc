/*
 * Jackson model of a top-tracks reply holding a list of Track objects. The constructor ensures the
 * list is never null and is read-only, and EMPTY gives a shared instance with no tracks.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** An artist's top tracks, most played first. EMPTY stands for a failed lookup. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TopTracks {
    /**
     * Built with null, which the constructor turns into an empty list. Callers get a non-null
     * TopTracks with zero tracks.
     */
    public static final TopTracks EMPTY = new TopTracks(null);

    private final List<Track> tracks;

    @JsonCreator
    public TopTracks(@JsonProperty("tracks") List<Track> tracks) {
        // A null list becomes the shared empty list. Otherwise the list is wrapped read-only
        // without a copy, so changes to the original list would still show through this wrapper.
        this.tracks = tracks == null ? Collections.<Track>emptyList() : Collections.unmodifiableList(tracks);
    }

    public List<Track> tracks() {
        return tracks;
    }
}
