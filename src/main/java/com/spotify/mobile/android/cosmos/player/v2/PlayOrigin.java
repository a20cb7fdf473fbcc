/*
 * Records where a playback was started from as six nullable strings, mapped to and from JSON by
 * Jackson; the constructor stores them unchanged and each reader returns its field as it is.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** Where a playback was started from: feature, app version, view, referrers and device. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayOrigin implements JacksonModel {
    /**
     * Every field is final and set only by the constructor, so an instance does not change once
     * built; the class defines no equals or hashCode, so two origins with the same strings compare
     * by identity.
     */
    @JsonProperty("feature_identifier")
    private final String featureIdentifier;
    @JsonProperty("feature_version")
    private final String featureVersion;
    @JsonProperty("view_uri")
    private final String viewUri;
    @JsonProperty("external_referrer")
    private final String externalReferrer;
    @JsonProperty("referrer_identifier")
    private final String referrerIdentifier;
    @JsonProperty("device_identifier")
    private final String deviceIdentifier;

    /**
     * No argument is checked, so any of them may be null; with NON_NULL such a field is left out
     * of the JSON rather than written as null.
     */
    @JsonCreator
    public PlayOrigin(@JsonProperty("feature_identifier") String featureIdentifier,
            @JsonProperty("feature_version") String featureVersion, @JsonProperty("view_uri") String viewUri,
            @JsonProperty("external_referrer") String externalReferrer,
            @JsonProperty("referrer_identifier") String referrerIdentifier,
            @JsonProperty("device_identifier") String deviceIdentifier) {
        this.featureIdentifier = featureIdentifier;
        this.featureVersion = featureVersion;
        this.viewUri = viewUri;
        this.externalReferrer = externalReferrer;
        this.referrerIdentifier = referrerIdentifier;
        this.deviceIdentifier = deviceIdentifier;
    }

    public String featureIdentifier() {
        return featureIdentifier;
    }

    public String featureVersion() {
        return featureVersion;
    }

    public String viewUri() {
        return viewUri;
    }

    public String externalReferrer() {
        return externalReferrer;
    }

    public String referrerIdentifier() {
        return referrerIdentifier;
    }

    public String deviceIdentifier() {
        return deviceIdentifier;
    }
}
