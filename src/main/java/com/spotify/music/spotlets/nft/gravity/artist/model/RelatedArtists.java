/*
 * Jackson fills artists from the "artists" key and ignores other keys.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The artists related to the page's artist. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedArtists {
    @JsonProperty("artists")
    List<RelatedArtist> artists;

    public List<RelatedArtist> artists() {
        // A missing or null list reads as an immutable empty list, so callers can loop without a
        // null check.
        return artists != null ? artists : Collections.<RelatedArtist>emptyList();
    }
}
