package com.spotify.music.spotlets.networkoperatorpremiumactivation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** The backend's answer to a purchase request: its status and an optional message. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PurchaseResponse implements JacksonModel {

    @JsonProperty("status")
    public String status;

    @JsonProperty("message")
    public String message;
}
