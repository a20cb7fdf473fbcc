/*
 * Abstract Jackson request value with seven fields, set once by a package-private constructor and
 * exposed through accessors whose `JsonProperty` names are the JSON keys.
 * `AutoValue_CreatePlaylistModel` is the concrete subclass in this package. `NON_NULL` drops null
 * fields on output, and `ignoreUnknown` skips unknown keys on input.
 */
package com.spotify.mobile.android.playlist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import unnamed.CreatePlaylistModelBuilderImpl;

/**
 * The body of a rootlist "create" request: a playlist (or folder, playlist=false) with its name and first tracks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class CreatePlaylistModel {
    private final String operation;
    /**
     * A boxed `Boolean` rather than `boolean`, so a null leaves the "playlist" key out entirely
     * under `NON_NULL`, while false is still written.
     */
    private final Boolean playlist;
    private final String name;
    private final String description;
    private final String imageUri;
    private final List<String> items;
    private final String position;

    /**
     * Values, including the `items` list, are stored as given, without checks or copies.
     */
    CreatePlaylistModel(String operation, Boolean playlist, String name, String description, String imageUri, List<String> items, String position) {
        this.operation = operation;
        this.playlist = playlist;
        this.name = name;
        this.description = description;
        this.imageUri = imageUri;
        this.items = items;
        this.position = position;
    }

    public static unnamed.CreatePlaylistModelBuilder builder() {
        return new CreatePlaylistModelBuilderImpl();
    }

    @JsonProperty("operation")
    public String operation() {
        return operation;
    }

    @JsonProperty("playlist")
    public Boolean playlist() {
        return playlist;
    }

    @JsonProperty("name")
    public String name() {
        return name;
    }

    @JsonProperty("description")
    public String description() {
        return description;
    }

    @JsonProperty("imageUri")
    public String imageUri() {
        return imageUri;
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
        // Shows every field, with null ones printed as "null"; `equals` and `hashCode` are not
        // overridden here.
        return "CreatePlaylistModel{" + "operation=" + operation + ", " + "playlist=" + playlist + ", " + "name=" + name + ", " + "description=" + description + ", " + "imageUri=" + imageUri + ", " + "items=" + items + ", " + "position=" + position + "}";
    }
}
