package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The concerts page near the user: their location, a header picture and the events. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsHubModel {
    /** No page yet. */
    public static final EventsHubModel EMPTY = new EventsHubModel();

    @JsonProperty("userLocation")
    String userLocation;
    @JsonProperty("headerImageUri")
    String headerImageUri;
    @JsonProperty("events")
    List<EventResult> events;

    public String getUserLocation() {
        return userLocation;
    }

    public String getHeaderImageUri() {
        return headerImageUri;
    }

    public List<EventResult> getEvents() {
        return events != null ? events : Collections.<EventResult>emptyList();
    }

    /** The concerts in all events. */
    public int getNumberOfConcerts() {
        int count = 0;
        for (EventResult event : getEvents()) {
            count += event.getConcerts().size();
        }
        return count;
    }
}
