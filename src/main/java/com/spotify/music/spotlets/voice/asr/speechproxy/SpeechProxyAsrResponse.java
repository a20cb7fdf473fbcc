package com.spotify.music.spotlets.voice.asr.speechproxy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An answer of the speech service about one request: what it has heard so far (final when the
 * speech has ended), or an error; an error may be worth trying again (retryable).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SpeechProxyAsrResponse {
    @JsonProperty("transcript")
    public String transcript;
    @JsonProperty("final")
    public boolean isFinal;
    @JsonProperty("error")
    public String error;
    @JsonProperty("retryable")
    public boolean retryable;

    public boolean isFailure() {
        return error != null;
    }

    public boolean isRetryable() {
        return isFailure() && retryable;
    }
}
