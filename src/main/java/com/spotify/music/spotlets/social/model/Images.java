package com.spotify.music.spotlets.social.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** The pictures of a user: the URI of the default-sized one (null when the user has none). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Images implements JacksonModel {
    public final String defaultUri;

    @JsonCreator
    public Images(@JsonProperty("defaultUri") String defaultUri) {
        this.defaultUri = defaultUri;
    }
}
