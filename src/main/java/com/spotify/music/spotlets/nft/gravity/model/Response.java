package com.spotify.music.spotlets.nft.gravity.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * The answer of the onboarding backend to a request of the gravity onboarding flow: its status
 * code (HTTP-like, 200 when the request was taken).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Response implements JacksonModel {
    @JsonProperty("status")
    private final int status;

    @JsonCreator
    public Response(@JsonProperty("status") int status) {
        this.status = status;
    }

    public int status() {
        return status;
    }

    public boolean isSuccessful() {
        return status >= 200 && status < 300;
    }
}
