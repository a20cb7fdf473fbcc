package com.spotify.music.spotlets.social.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** A user as the core decorates one: here, the user's pictures. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DecoratedUser implements JacksonModel {
    public final Images images;

    @JsonCreator
    public DecoratedUser(@JsonProperty("images") Images images) {
        this.images = images;
    }
}
