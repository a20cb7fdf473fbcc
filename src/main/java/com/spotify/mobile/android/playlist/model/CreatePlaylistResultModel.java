/*
 * Holds the result of a create request, read from JSON through the create factory; unknown JSON
 * fields are ignored, and a null uri is left out when the object is written.
 */
package com.spotify.mobile.android.playlist.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to a rootlist "create" request: the new playlist's URI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class CreatePlaylistResultModel {
    private final String uri;

    CreatePlaylistResultModel(String uri) {
        this.uri = uri;
    }

    @JsonCreator
    public static CreatePlaylistResultModel create(@JsonProperty("uri") String uri) {
        // Jackson builds instances through this factory, which returns the concrete subclass
        // because this class is abstract.
        return new AutoValue_CreatePlaylistResultModel(uri);
    }

    @JsonProperty("uri")
    public String uri() {
        return uri;
    }

    @Override
    public String toString() {
        return "CreatePlaylistResultModel{" + "uri=" + uri + "}";
    }
}
