package com.spotify.music.spotlets.nft.gravity.artist.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** A list of albums on the artist page, with the total the service counts. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Albums {
    @JsonProperty("releases")
    List<Album> releases;
    @JsonProperty("totalCount")
    int totalCount;

    public List<Album> releases() {
        return releases != null ? releases : Collections.<Album>emptyList();
    }

    public int totalCount() {
        return totalCount;
    }
}
