package com.spotify.music.features.album.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An artist of an album or of one of its tracks, as the album service gives it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumArtist {
    @JsonProperty("uri")
    public String uri;
    @JsonProperty("name")
    public String name = "";
}
