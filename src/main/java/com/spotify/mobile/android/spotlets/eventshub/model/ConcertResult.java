package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A concert in a result list; discovery marks one suggested rather than followed. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConcertResult {
    @JsonProperty("concert")
    Concert concert;
    @JsonProperty("discovery")
    Boolean discovery;

    public Concert getConcert() {
        return concert;
    }

    public Boolean getDiscovery() {
        return discovery;
    }
}
