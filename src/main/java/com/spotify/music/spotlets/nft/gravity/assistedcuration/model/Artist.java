/*
 * Immutable artist value that Jackson builds through the annotated constructor from the "uri" and
 * "name" JSON properties. Other properties in the input are ignored, and a missing property leaves
 * that field null.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An artist as the web API describes it: URI and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Artist {
    private final String uri;
    private final String name;

    @JsonCreator
    public Artist(@JsonProperty("uri") String uri, @JsonProperty("name") String name) {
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
