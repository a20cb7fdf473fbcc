/*
 * Holds one swipe card's uri, name, artist, image and preview strings as read from JSON. Jackson
 * builds it through the annotated constructor, with keys matching the field annotations, and skips
 * any unknown key.
 */
package com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** One card of the swipe screen: a track with its artist name, cover image and preview. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SwipeTrack implements JacksonModel {
    /**
     * The same key names annotate the fields, so writing the object back out uses them too.
     */
    @JsonProperty("uri")
    private final String uri;
    @JsonProperty("name")
    private final String name;
    @JsonProperty("artist")
    private final String artist;
    @JsonProperty("image")
    private final String image;
    @JsonProperty("preview")
    private final String preview;

    /**
     * A key absent from the JSON leaves its field null, so callers must allow null for any of the
     * five values.
     */
    @JsonCreator
    public SwipeTrack(@JsonProperty("uri") String uri, @JsonProperty("name") String name,
            @JsonProperty("artist") String artist, @JsonProperty("image") String image,
            @JsonProperty("preview") String preview) {
        this.uri = uri;
        this.name = name;
        this.artist = artist;
        this.image = image;
        this.preview = preview;
    }

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }

    public String artist() {
        return artist;
    }

    public String image() {
        return image;
    }

    public String preview() {
        return preview;
    }
}
