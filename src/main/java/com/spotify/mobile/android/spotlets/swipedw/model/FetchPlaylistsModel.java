package com.spotify.mobile.android.spotlets.swipedw.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/** The body of a rootlist request: which attributes to answer per item kind. */
public final class FetchPlaylistsModel {
    @JsonProperty("policy")
    private final Map<String, ?> policy;

    public FetchPlaylistsModel(Map<String, ?> policy) {
        this.policy = policy;
    }

    public Map<String, ?> policy() {
        return policy;
    }
}
