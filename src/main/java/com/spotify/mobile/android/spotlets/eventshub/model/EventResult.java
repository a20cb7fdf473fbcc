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

    public SourceType getSourceType() {
        return sourceType;
    }

    public List<ConcertResult> getConcerts() {
        return concerts != null ? concerts : Collections.<ConcertResult>emptyList();
    }
}
