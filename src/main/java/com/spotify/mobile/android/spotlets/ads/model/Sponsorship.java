package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sponsorship of one context (a playlist): who sponsors it, from when until when (server seconds;
 * an end of 0 means open-ended), and whether its logo was already shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Sponsorship {
    @JsonProperty("id")
    private String id;
    @JsonProperty("context_uri")
    private String contextUri;
    @JsonProperty("start_time")
    private long startTimeSeconds;
    @JsonProperty("end_time")
    private long endTimeSeconds;
    @JsonIgnore
    private boolean displayed;

    public String getId() {
        return id;
    }

    public String getContextUri() {
        return contextUri;
    }

    public long getStartTimeSeconds() {
        return startTimeSeconds;
    }

    public long getEndTimeSeconds() {
        return endTimeSeconds;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    @Override
    public String toString() {
        return "Sponsorship{" + id + " " + contextUri + " " + startTimeSeconds + ".." + endTimeSeconds + "}";
    }
}
