package com.spotify.mobile.android.connect.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The core's Connect state as the player reads it: whether playback stays on this device. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class GaiaState {
    @JsonProperty("should_use_local_playback")
    private boolean shouldUseLocalPlayback = true;

    public GaiaState() {
    }

    public boolean getShouldUseLocalPlayback() {
        return shouldUseLocalPlayback;
    }
}
