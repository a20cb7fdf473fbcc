/*
 * Holds one playlist entry decoded from JSON. Jackson calls the annotated constructor with the
 * "name" and "link" fields and skips any other field, and the accessors return both values
 * unchanged.
 */
package com.spotify.mobile.android.spotlets.swipedw.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A row of the rootlist answer: the playlist's name and link (URI). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PlaylistRow {
    private final String name;
    private final String link;

    /**
     * Neither value is checked, so a null name or link is stored and returned as it is.
     */
    @JsonCreator
    public PlaylistRow(@JsonProperty("name") String name, @JsonProperty("link") String link) {
        this.name = name;
        this.link = link;
    }

    public String name() {
        return name;
    }

    public String link() {
        return link;
    }
}
