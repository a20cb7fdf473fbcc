/*
 * A Jackson-bound ad: its fields are filled straight from the JSON names on the annotations, and
 * unknown fields are skipped. The accessors add defaults and derived values on top of the raw
 * fields. An absent metadata field reads as an empty map, and the featured_action_type and
 * video_type strings are mapped to enums on each call.
 */
package com.spotify.mobile.android.spotlets.ads.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

/** An ad the core serves into a slot: its id, URI and metadata (product_name, …). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Ad {
    /** How a featured offer is acted on: a button, a text link, or not at all. */
    public enum FeaturedActionType {
        BUTTON,
        TEXT,
        NONE
    }

    @JsonProperty("id")
    private String id;
    @JsonProperty("uri")
    private String uri;
    @JsonProperty("metadata")
    private Map<String, String> metadata;
    @JsonProperty("title")
    private String title;
    @JsonProperty("advertiser")
    private String advertiser;
    @JsonProperty("click_url")
    private String clickUrl;
    @JsonProperty("button_text")
    private String buttonText;
    @JsonProperty("ad_choices_link")
    private String adChoicesLink;
    /**
     * A missing skippable field leaves the default false.
     */
    @JsonProperty("skippable")
    private boolean skippable;
    @JsonProperty("featured_action_type")
    private String featuredActionType;
    @JsonProperty("video_type")
    private String videoType;

    public String id() {
        return id;
    }

    public String uri() {
        return uri;
    }

    public Map<String, String> metadata() {
        // Never null: an absent metadata field gives an empty, unmodifiable map instead.
        return metadata == null ? Collections.<String, String>emptyMap() : metadata;
    }

    public String title() {
        return title;
    }

    public String advertiser() {
        return advertiser;
    }

    public String clickUrl() {
        return clickUrl;
    }

    /** Whether the ad leads somewhere when tapped. */
    public boolean hasAction() {
        // Null and "" both give false; any other text, even one that isn't a valid URL, gives
        // true.
        return clickUrl != null && !clickUrl.isEmpty();
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getAdChoicesLink() {
        return adChoicesLink;
    }

    public boolean isAdChoicesEnabled() {
        // Same rule as hasAction: a null or empty link means ad choices are off.
        return adChoicesLink != null && !adChoicesLink.isEmpty();
    }

    public boolean skippable() {
        return skippable;
    }

    public FeaturedActionType getFeaturedActionType() {
        // Matching ignores case: "BUTTON" or "Button" give BUTTON, "text" gives TEXT, and null or
        // any other value falls back to NONE.
        if ("button".equalsIgnoreCase(featuredActionType)) {
            return FeaturedActionType.BUTTON;
        }
        return "text".equalsIgnoreCase(featuredActionType) ? FeaturedActionType.TEXT : FeaturedActionType.NONE;
    }

    public VideoType getVideoType() {
        // Passes the raw string, which may be null, to VideoType.fromName; what null or an unknown
        // name yields is up to that method.
        return VideoType.fromName(videoType);
    }
}
