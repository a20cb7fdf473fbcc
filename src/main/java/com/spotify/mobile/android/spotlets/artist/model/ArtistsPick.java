/*
 * Jackson builds each pick through the annotated constructor, which turns missing or null name and
 * description into empty strings, so readers need no null checks on them; uri is kept as given and
 * may be null.
 */
package com.spotify.mobile.android.spotlets.artist.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;

/** What the artist picked for their page: the item's link, name, a line about it and its picture. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistsPick {
    public final String uri;
    public final String name;
    public final String description;
    public final Optional<String> imageUri;

    @JsonCreator
    public ArtistsPick(@JsonProperty("uri") String uri, @JsonProperty("name") String name,
            @JsonProperty("description") String description, @JsonProperty("image_uri") String imageUri) {
        this.uri = uri;
        this.name = name == null ? "" : name;
        this.description = description == null ? "" : description;
        // An empty image string counts as absent too, so both "" and null give an absent Optional,
        // and isPresent() means there is a URI to load.
        this.imageUri = Optional.fromNullable(imageUri == null || imageUri.isEmpty() ? null : imageUri);
    }
}
