package com.spotify.music.spotlets.networkoperatorpremiumactivation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Map;

/**
 * The next partner-activation step that the activation backend returns: what to do (behavior:
 * SIMPLE, UPSELL or DO_NOTHING), where (url, callback, headers), for which partner, and the
 * back-off and extra parameters of an upsell step.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ActivationStep implements JacksonModel {

    @JsonProperty("behavior")
    public String behavior;

    @JsonProperty("url")
    public String url;

    @JsonProperty("callback")
    public String callback;

    @JsonProperty("partner")
    public String partner;

    @JsonProperty("headers")
    public Map<String, String> headers;

    @JsonProperty("config_refresh_backoff")
    public Integer configRefreshBackoff;

    @JsonProperty("extra_parameters")
    public Map<String, String> extraParameters;

    @Override
    public String toString() {
        return "ActivationStep{behavior=" + behavior + ", url=" + url + ", callback=" + callback
                + ", partner=" + partner + "}";
    }
}
