/*
 * Jackson model of a track with just a uri and a name, both taken as given.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A track as the web API lists it: URI and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Track {
    private final String uri;
    private final String name;

    /**
     * No null checks are made, so either field is null when its key is missing from the JSON.
     */
    @JsonCreator
    public Track(@JsonProperty("uri") String uri, @JsonProperty("name") String name) {
        this.uri = uri;
        this.name = name;
    }

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }
}
