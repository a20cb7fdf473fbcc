/*
 * Jackson builds each release through the annotated constructor; only the name gets a default, so
 * uri and cover may be null.
 */
package com.spotify.mobile.android.spotlets.artist.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One release of an artist (album, single, compilation): its link, name, cover, tracks and year. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Release {
    public final String uri;
    public final String name;
    public final Image cover;
    public final int trackCount;
    public final int year;

    /**
     * trackCount and year are ints, so a missing JSON field reads as 0; ReleasesSortUtil sorts
     * newest year first, which puts such releases last.
     */
    @JsonCreator
    public Release(@JsonProperty("uri") String uri, @JsonProperty("name") String name,
            @JsonProperty("cover") Image cover, @JsonProperty("track_count") int trackCount,
            @JsonProperty("year") int year) {
        this.uri = uri;
        // The empty default keeps name filtering and comparing in ReleasesSortUtil free of nulls.
        this.name = name == null ? "" : name;
        this.cover = cover;
        this.trackCount = trackCount;
        this.year = year;
    }
}
