/*
 * Carries an operation name, a list of item URIs and a position, all filled in through the builder
 * and written as JSON under those three keys, with null fields left out.
 */
package com.spotify.mobile.android.playlist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import unnamed.RemovePlaylistModelBuilderImpl;

/**
 * The body of a rootlist "remove" request: the playlists or folders to take out of the rootlist.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class RemovePlaylistModel {
    private final String operation;
    private final List<String> items;
    private final String position;

    RemovePlaylistModel(String operation, List<String> items, String position) {
        this.operation = operation;
        // The constructor keeps the list reference it is given and makes no copy, so later changes
        // to that list show in items() and in the JSON.
        this.items = items;
        this.position = position;
    }

    /**
     * Code outside this package gets instances through this builder, since the constructor is
     * package-private and the class abstract.
     */
    public static unnamed.RemovePlaylistModelBuilder builder() {
        return new RemovePlaylistModelBuilderImpl();
    }

    @JsonProperty("operation")
    public String operation() {
        return operation;
    }

    @JsonProperty("items")
    public List<String> items() {
        return items;
    }

    @JsonProperty("position")
    public String position() {
        return position;
    }

    @Override
    public String toString() {
        return "RemovePlaylistModel{" + "operation=" + operation + ", " + "items=" + items + ", " + "position=" + position + "}";
    }
}
