package com.spotify.music.spotlets.nft.gravity.artist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An album on the artist page: its link, name, cover and release year. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Album {
    @JsonProperty("uri")
    String uri;
    @JsonProperty("name")
    String name;
    @JsonProperty("image")
    String image;
    @JsonProperty("year")
    int year;

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }

    public String image() {
        return image;
    }

    public int year() {
        return year;
    }
}
