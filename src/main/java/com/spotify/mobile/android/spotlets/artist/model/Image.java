package com.spotify.mobile.android.spotlets.artist.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A picture of the artist page (a cover or a portrait), by its image URI. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image {
    @JsonProperty("uri")
    public final String uri;

    @JsonCreator
    public Image(@JsonProperty("uri") String uri) {
        this.uri = uri;
    }

    /** The image's URI, parsed (empty when it has none). */
    @JsonIgnore
    public android.net.Uri getUri() {
        return uri == null ? android.net.Uri.EMPTY : android.net.Uri.parse(uri);
    }
}
