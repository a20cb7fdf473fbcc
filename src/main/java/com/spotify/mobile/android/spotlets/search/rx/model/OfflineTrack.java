package com.spotify.mobile.android.spotlets.search.rx.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** A track found among the tracks kept for offline use: name, link, artists and album. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OfflineTrack {
    /** The album a track is on; only its name and link are read. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Album {
        public final String name;
        public final String uri;

        public Album(@JsonProperty("name") String name, @JsonProperty("uri") String uri) {
            this.name = name;
            this.uri = uri;
        }
    }

    /** An artist of a track. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Artist {
        public final String name;
        public final String uri;

        public Artist(@JsonProperty("name") String name, @JsonProperty("uri") String uri) {
            this.name = name;
            this.uri = uri;
        }
    }

    private final String name;
    private final String uri;
    public final Album album;
    public final List<Artist> artists;

    public OfflineTrack(@JsonProperty("name") String name, @JsonProperty("uri") String uri,
            @JsonProperty("album") Album album, @JsonProperty("artists") List<Artist> artists) {
        this.name = name;
        this.uri = uri;
        this.album = album;
        this.artists = artists == null ? Collections.<Artist>emptyList() : artists;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    /** The artists' names joined with ", " (empty when the track names none). */
    public String artists() {
        StringBuilder names = new StringBuilder();
        for (Artist artist : artists) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(artist.name);
        }
        return names.toString();
    }
}
