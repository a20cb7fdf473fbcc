package com.spotify.mobile.android.spotlets.running.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The running feature's configuration as the running view service sends it (and the cache keeps it).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RunningConfig {
    @JsonProperty("voice_over")
    private final VoiceOverConfig voiceOverConfig;

    @JsonCreator
    public RunningConfig(@JsonProperty("voice_over") VoiceOverConfig voiceOverConfig) {
        this.voiceOverConfig = voiceOverConfig;
    }

    public final VoiceOverConfig getVoiceOverConfig() {
        return this.voiceOverConfig;
    }
}
