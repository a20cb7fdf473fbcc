package com.spotify.mobile.android.spotlets.search.rx.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** What the offline search of the core answers: the term searched and the offline tracks it matched. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OfflineResults {
    /** The matching tracks. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Tracks {
        public final List<OfflineTrack> hits;

        public Tracks(@JsonProperty("hits") List<OfflineTrack> hits) {
            this.hits = hits == null ? Collections.<OfflineTrack>emptyList() : hits;
        }
    }

    public final String searchTerm;
    public final Tracks tracks;

    public OfflineResults(@JsonProperty("searchTerm") String searchTerm, @JsonProperty("tracks") Tracks tracks) {
        this.searchTerm = searchTerm == null ? "" : searchTerm;
        this.tracks = tracks == null ? new Tracks(null) : tracks;
    }
}
