package com.spotify.music.features.album.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** A track of an album: its link, name and artists. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumTrack {
    @JsonProperty("uri")
    public String uri;
    @JsonProperty("name")
    public String name = "";
    @JsonProperty("artists")
    public List<AlbumArtist> artists = new ArrayList<AlbumArtist>();
}
