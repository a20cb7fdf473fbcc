package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What the core says about an ad slot: an ad became available in it, or started playing. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class AdSlotEvent {
    public enum Event {
        AVAILABLE,
        PLAY,
        DISCARD;

        public String getName() {
            return name();
        }
    }

    @JsonProperty("event")
    private Event event;
    @JsonProperty("ad")
    private Ad ad;

    public Event getEvent() {
        return event;
    }

    public Ad getAd() {
        return ad;
    }
}
