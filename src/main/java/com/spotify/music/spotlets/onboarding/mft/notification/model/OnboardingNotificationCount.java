/*
 * Holds one immutable int read from and written to JSON under "count"; unknown fields in the JSON
 * are ignored.
 */
package com.spotify.music.spotlets.onboarding.mft.notification.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Number of unread onboarding notifications, as the notification service returns it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OnboardingNotificationCount {
    private final int count;

    /**
     * Jackson builds the object through this constructor from the "count" field.
     */
    @JsonCreator
    public OnboardingNotificationCount(@JsonProperty("count") int count) {
        this.count = count;
    }

    /**
     * Serialized back under the same name, so a read and a write keep the same shape.
     */
    @JsonProperty("count")
    public int count() {
        return count;
    }
}
