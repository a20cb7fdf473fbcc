package com.spotify.music.spotlets.nft.gravity.artist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A popular track of the artist: its link, name and play count. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularTrack {
    @JsonProperty("uri")
    String uri;
    @JsonProperty("name")
    String name;
    @JsonProperty("playcount")
    long playcount;

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }

    public long playcount() {
        return playcount;
    }
}
