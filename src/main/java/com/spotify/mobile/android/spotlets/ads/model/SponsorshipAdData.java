/*
 * Holds what the ad server sends for showing a sponsorship. Jackson reads it from the id,
 * logo_url, click_url and impression_url keys and ignores any other key. A key that is absent
 * leaves its field null, and the getters return the values as they were read.
 */
package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What a sponsorship shows: the sponsor's logo, where a tap leads, and what to track. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SponsorshipAdData {
    @JsonProperty("id")
    private String id;
    @JsonProperty("logo_url")
    private String logoUrl;
    @JsonProperty("click_url")
    private String clickUrl;
    @JsonProperty("impression_url")
    private String impressionUrl;

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }
}
