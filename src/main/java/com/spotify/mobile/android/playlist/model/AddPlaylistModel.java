/*
 * Abstract Jackson request value: five nullable fields set once through a package-private
 * constructor and read through accessors whose `JsonProperty` names are the JSON keys. `NON_NULL`
 * drops any null field from the output, and `ignoreUnknown` lets reading skip keys this class does
 * not know. `AutoValue_AddPlaylistModel` is the concrete subclass in this package.
 */
package com.spotify.mobile.android.playlist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import unnamed.AddPlaylistModelBuilderImpl;

/**
 * The body of a rootlist "add" request: the playlists to add and where ("start" or the end).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class AddPlaylistModel {
    private final String operation;
    private final String description;
    private final String imageUri;
    private final List<String> items;
    private final String position;

    /**
     * Package-private, so only classes in this package can subclass it; `items` is stored as
     * given, not copied.
     */
    AddPlaylistModel(String operation, String description, String imageUri, List<String> items, String position) {
        this.operation = operation;
        this.description = description;
        this.imageUri = imageUri;
        this.items = items;
        this.position = position;
    }

    public static unnamed.AddPlaylistModelBuilder builder() {
        return new AddPlaylistModelBuilderImpl();
    }

    @JsonProperty("operation")
    public String operation() {
        return operation;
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
        // Lists all five fields, with null ones printed as "null"; this class overrides neither
        // `equals` nor `hashCode`.
        return "AddPlaylistModel{" + "operation=" + operation + ", " + "description=" + description + ", " + "imageUri=" + imageUri + ", " + "items=" + items + ", " + "position=" + position + "}";
    }
}
