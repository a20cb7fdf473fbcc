package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An ad event as the core reports it: what happened ("viewed", "clicked", ...) to which ad, in which slot. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Event {
    @JsonProperty("event")
    private String event;
    @JsonProperty("ad_id")
    private String adId;
    @JsonProperty("slot")
    private String slot;

    public String getEvent() {
        return event;
    }

    public String getAdId() {
        return adId;
    }

    public String getSlot() {
        return slot;
    }
}
