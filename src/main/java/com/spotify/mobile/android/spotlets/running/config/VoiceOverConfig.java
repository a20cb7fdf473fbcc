/*
 * Immutable pair read by Jackson through the annotated constructor, with unknown keys ignored;
 * RunningConfig holds it under voice_over.
 */
package com.spotify.mobile.android.spotlets.running.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Running voice-over settings: whether the tempo is announced, and how often (seconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class VoiceOverConfig {
    @JsonProperty("enabled")
    public final boolean enabled;
    @JsonProperty("interval_seconds")
    public final int intervalSeconds;

    @JsonCreator
    public VoiceOverConfig(@JsonProperty("enabled") boolean enabled, @JsonProperty("interval_seconds") int intervalSeconds) {
        this.enabled = enabled;
        this.intervalSeconds = intervalSeconds;
    }
}
