package com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A promoted-track ad as the ad server answers it: the request it answers, what to track, and the track. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PromotedTrackAd {
    @JsonProperty("request_id")
    private String requestId;
    @JsonProperty("tracking")
    private Tracking tracking;
    @JsonProperty("content")
    private Content content;

    public String requestId() {
        return requestId;
    }

    public Tracking tracking() {
        return tracking;
    }

    public Content content() {
        return content;
    }
}
