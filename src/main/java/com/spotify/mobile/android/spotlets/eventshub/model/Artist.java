package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An artist as the concerts service names it: its link and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Artist {
    @JsonProperty("uri")
    String uri;
    @JsonProperty("name")
    String name;

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }
}
