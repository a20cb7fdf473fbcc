package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The core's ads session state: the id of this app start, which ad requests carry as session id. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class State {
    @JsonProperty("app_startup_id")
    private String appStartupId;

    public String getAppStartupId() {
        return appStartupId;
    }
}
