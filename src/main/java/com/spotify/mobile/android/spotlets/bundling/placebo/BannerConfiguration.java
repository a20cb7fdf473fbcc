package com.spotify.mobile.android.spotlets.bundling.placebo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * The partner bundling banner the backend configured for the user: its id, texts, colour, the page
 * its call to action opens, and until when it may be shown from the cache. A configuration
 * without an id is empty: there is no banner to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class BannerConfiguration implements JacksonModel {

    @JsonProperty("configuration_id")
    String configurationId;
    @JsonProperty("configuration_url")
    String configurationUrl;
    @JsonProperty("title")
    String title;
    @JsonProperty("description")
    String description;
    @JsonProperty("cta_button_text")
    String ctaButtonText;
    @JsonProperty("background_color")
    int backgroundColor;
    @JsonProperty("expires_at")
    long expiresAt;

    public String configurationId() {
        return configurationId;
    }

    public String configurationUrl() {
        return configurationUrl;
    }

    public String title() {
        return title;
    }

    public String description() {
        return description;
    }

    public String ctaButtonText() {
        return ctaButtonText;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    /** Milliseconds since the epoch after which the cached configuration must be asked for again. */
    public long expiresAt() {
        return expiresAt;
    }

    public boolean isEmpty() {
        return configurationId == null || configurationId.isEmpty();
    }

    @Override
    public String toString() {
        return "BannerConfiguration{id=" + configurationId + ", title=" + title + "}";
    }
}
