/*
 * Wraps the playlist rows decoded from a JSON object's "rows" array. Jackson builds it through the
 * annotated constructor and skips any other top-level field.
 */
package com.spotify.mobile.android.spotlets.swipedw.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The rootlist answer: its rows (flattened). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PlaylistsResponse {
    private final List<PlaylistRow> rows;

    @JsonCreator
    public PlaylistsResponse(@JsonProperty("rows") List<PlaylistRow> rows) {
        // A missing or null "rows" becomes an empty list, so rows() never returns null. A given
        // list is stored as the same reference.
        this.rows = rows == null ? Collections.<PlaylistRow>emptyList() : rows;
    }

    public List<PlaylistRow> rows() {
        return rows;
    }
}
