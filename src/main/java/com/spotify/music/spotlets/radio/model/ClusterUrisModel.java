/*
 * Reads the "cluster_uris" list from JSON, ignoring unknown fields.
 */
package com.spotify.music.spotlets.radio.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The station URIs of the radio clusters suggested to the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ClusterUrisModel {
    private final List<String> clusterUris;

    @JsonCreator
    public ClusterUrisModel(@JsonProperty("cluster_uris") List<String> clusterUris) {
        // A missing or null list becomes an empty one, so clusterUris() never returns null; a
        // non-null list is kept as given, not copied.
        this.clusterUris = clusterUris == null ? Collections.<String>emptyList() : clusterUris;
    }

    public final List<String> clusterUris() {
        return this.clusterUris;
    }
}
