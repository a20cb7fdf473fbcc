/*
 * Carries a track's URI, album URI, artist URI and liked flag between JSON and code. Jackson
 * builds it through the annotated constructor and writes it back through the annotated getters
 * under the same camelCase keys, skipping unknown keys on reading.
 */
package com.spotify.music.spotlets.nft.gravity.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * A track of a free-tier (gravity) page: its URI, the URIs of its album and first artist, and
 * whether the user has liked it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Track implements JacksonModel {
    private final String uri;
    private final String albumUri;
    private final String artistUri;
    private final boolean liked;

    /**
     * A missing string key leaves that field null; a missing liked key leaves it false, Jackson's
     * default for a primitive boolean.
     */
    @JsonCreator
    public Track(@JsonProperty("uri") String uri,
                 @JsonProperty("albumUri") String albumUri,
                 @JsonProperty("artistUri") String artistUri,
                 @JsonProperty("liked") boolean liked) {
        this.uri = uri;
        this.albumUri = albumUri;
        this.artistUri = artistUri;
        this.liked = liked;
    }

    @JsonProperty("uri")
    public String uri() {
        return uri;
    }

    @JsonProperty("albumUri")
    public String albumUri() {
        return albumUri;
    }

    @JsonProperty("artistUri")
    public String artistUri() {
        return artistUri;
    }

    @JsonProperty("liked")
    public boolean liked() {
        return liked;
    }
}
