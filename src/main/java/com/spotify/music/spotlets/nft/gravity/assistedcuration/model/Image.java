package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An image as the web API lists it: URL and size in pixels (0 when not given). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image {
    private final String url;
    private final int width;
    private final int height;

    @JsonCreator
    public Image(@JsonProperty("url") String url, @JsonProperty("width") int width,
            @JsonProperty("height") int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String url() {
        return url;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
