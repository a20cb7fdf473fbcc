/*
 * An immutable value that Jackson reads from JSON through the annotated constructor, which maps
 * the "uri", "title", "subtitle" and "image" keys to the four fields. Unknown keys are ignored,
 * and an absent key leaves its field null. The accessors return the fields unchanged.
 */
package com.spotify.music.spotlets.mfttests;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A playlist featured on a page: its link, title, subtitle and image. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FeaturedPlaylist {
    private final String playlistUri;
    private final String title;
    private final String subtitle;
    private final String imageUri;

    @JsonCreator
    public FeaturedPlaylist(@JsonProperty("uri") String playlistUri, @JsonProperty("title") String title,
            @JsonProperty("subtitle") String subtitle, @JsonProperty("image") String imageUri) {
        this.playlistUri = playlistUri;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
    }

    public String playlistUri() {
        return playlistUri;
    }

    public String title() {
        return title;
    }

    public String subtitle() {
        return subtitle;
    }

    public String imageUri() {
        return imageUri;
    }
}
