package com.spotify.mobile.android.service.flow.invite.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The invite server's answer to a code: whether it is valid, and why not when it isn't. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ValidResponse {
    private final boolean valid;
    private final String reason;

    @JsonCreator
    public ValidResponse(@JsonProperty("valid") boolean valid, @JsonProperty("reason") String reason) {
        this.valid = valid;
        this.reason = reason;
    }

    public boolean isValid() {
        return valid;
    }

    public String getReason() {
        return reason;
    }
}
