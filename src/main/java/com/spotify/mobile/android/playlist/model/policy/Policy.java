package com.spotify.mobile.android.playlist.model.policy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** The body of a decorated request to the core: {"policy": {…decoration policy…}}. */
public class Policy implements JacksonModel {
    @JsonProperty("policy")
    private final DecorationPolicy decorationPolicy;

    public Policy(DecorationPolicy decorationPolicy) {
        this.decorationPolicy = decorationPolicy;
    }

    public DecorationPolicy getDecorationPolicy() {
        return decorationPolicy;
    }
}
