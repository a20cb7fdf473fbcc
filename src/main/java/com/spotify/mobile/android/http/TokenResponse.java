/*
 * Holds an access token and its lifetime parsed from the core's JSON reply.
 */
package com.spotify.mobile.android.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The core's answer to a web-API token request (sp://webgate/v1/token). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TokenResponse {
    @JsonProperty("accessToken")
    public String accessToken;
    @JsonProperty("expiresIn")
    public long expiresIn;

    /**
     * Also accepts the snake_case key, so either spelling fills accessToken.
     */
    @JsonProperty("access_token")
    void setAccessTokenField(String value) {
        accessToken = value;
    }
}
