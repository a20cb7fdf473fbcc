package com.spotify.music.features.album.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** One disc of an album and its tracks in order. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumDisc {
    @JsonProperty("number")
    public int number;
    @JsonProperty("tracks")
    public List<AlbumTrack> tracks = new ArrayList<AlbumTrack>();
}
