/*
 * Jackson model of a "tastes" reply: a list of TasteEntry objects. The constructor makes the list
 * non-null and read-only, so callers can iterate it without checks.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A page of the user's taste entries, most recent first: {"tastes": [{taste_type, taste_uri, timestamp}]}. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Taste implements JacksonModel {
    /**
     * Marks the field for the "tastes" key when Jackson writes this model out. Reading goes
     * through the annotated constructor.
     */
    @JsonProperty("tastes")
    private final List<TasteEntry> tastes;

    @JsonCreator
    public Taste(@JsonProperty("tastes") List<TasteEntry> tastes) {
        // A missing or null "tastes" key becomes an empty list. Otherwise the entries are copied
        // and wrapped as unmodifiable, so later changes to Jackson's list do not show here and
        // callers cannot change this one.
        this.tastes = tastes == null ? Collections.<TasteEntry>emptyList()
                : Collections.unmodifiableList(new ArrayList<TasteEntry>(tastes));
    }

    public List<TasteEntry> tastes() {
        return tastes;
    }
}
