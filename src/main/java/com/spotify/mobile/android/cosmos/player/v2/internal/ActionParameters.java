package com.spotify.mobile.android.cosmos.player.v2.internal;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** The JSON body of a player action: an optional value (an empty object when there is none). */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ActionParameters<T> implements JacksonModel {
    @JsonProperty("value")
    public final T value;

    public ActionParameters() {
        this(null);
    }

    public ActionParameters(T value) {
        this.value = value;
    }
}
