/*
 * Jackson fills the three fields from the JSON keys of the same names and ignores other keys; a
 * missing key leaves its field null, and the getters return the fields as they are.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** An artist related to the page's artist: link, name and picture. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedArtist {
    @JsonProperty("uri")
    String uri;
    @JsonProperty("name")
    String name;
    @JsonProperty("image")
    String image;

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }

    public String image() {
        return image;
    }
}
