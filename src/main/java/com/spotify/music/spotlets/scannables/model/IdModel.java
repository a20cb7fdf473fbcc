package com.spotify.music.spotlets.scannables.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The scannable id of an entity, as the scannables service answers it: the entity uri and the
 * number its scannable code is drawn from (a decimal string).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class IdModel {
    public final String uri;
    public final String id;

    @JsonCreator
    public IdModel(@JsonProperty("uri") String uri, @JsonProperty("id") String id) {
        this.uri = uri;
        this.id = id;
    }

    /** The id as a number; -1 when it is missing or not a number. */
    public long numericId() {
        try {
            return id == null ? -1L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
