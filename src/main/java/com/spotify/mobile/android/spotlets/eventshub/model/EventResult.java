package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** A group of concerts shown in one part of the concerts page. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventResult {
    @JsonProperty("source")
    SourceType sourceType;
    @JsonProperty("concerts")
    List<ConcertResult> concerts;
    @JsonProperty("artists")
    List<String> artists;

    public SourceType getSourceType() {
        return sourceType;
    }

    /** The links of the artists who play the event's concerts. */
    public List<String> getArtists() {
        return artists != null ? artists : Collections.<String>emptyList();
    }

    public List<ConcertResult> getConcerts() {
        return concerts != null ? concerts : Collections.<ConcertResult>emptyList();
    }
}
