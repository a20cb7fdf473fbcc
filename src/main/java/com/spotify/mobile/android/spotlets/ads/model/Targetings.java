package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

/** The targeting values the core attaches to ad requests (key to value). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Targetings {
    @JsonProperty("custom_targetings")
    private Map<String, String> customTargetings;

    public Map<String, String> getCustomTargetings() {
        return customTargetings == null ? Collections.<String, String>emptyMap() : customTargetings;
    }
}
