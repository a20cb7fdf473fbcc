/*
 * Jackson builds instances through create when reading JSON and uses the three annotated getters
 * when writing it. Null fields are left out of the output, and unknown input properties are
 * ignored. The items list is stored as passed, not copied, so later changes to the caller's list
 * show through.
 */
package com.spotify.mobile.android.spotlets.collection.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The body of a playlist "add" (or "remove") request: the tracks and where they go ("start" or "end").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class ModifyPlaylistModel {
    private final String operation;
    private final String position;
    private final List<String> items;

    /**
     * The constructor is package-private, so code outside this package can obtain instances only
     * through create.
     */
    ModifyPlaylistModel(String operation, String position, List<String> items) {
        this.operation = operation;
        this.position = position;
        this.items = items;
    }

    /**
     * When a property is absent from the JSON, Jackson passes null for it, so any of the three
     * values may be null.
     */
    @JsonCreator
    public static ModifyPlaylistModel create(@JsonProperty("operation") String operation, @JsonProperty("position") String position, @JsonProperty("items") List<String> items) {
        return new AutoValue_ModifyPlaylistModel(operation, position, items);
    }

    @JsonProperty("operation")
    public String operation() {
        return operation;
    }

    @JsonProperty("position")
    public String position() {
        return position;
    }

    @JsonProperty("items")
    public List<String> items() {
        return items;
    }

    @Override
    public String toString() {
        return "ModifyPlaylistModel{" + "operation=" + operation + ", " + "position=" + position + ", " + "items=" + items + "}";
    }
}
