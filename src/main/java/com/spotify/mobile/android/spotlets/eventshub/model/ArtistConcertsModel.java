package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The concerts of one artist. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistConcertsModel {
    @JsonProperty("userLocation")
    String userLocation;
    @JsonProperty("events")
    List<EventResult> events;

    public String getUserLocation() {
        return userLocation;
    }

    public List<EventResult> getEvents() {
        return events != null ? events : Collections.<EventResult>emptyList();
    }
}
