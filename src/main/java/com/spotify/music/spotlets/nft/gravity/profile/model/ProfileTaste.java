package com.spotify.music.spotlets.nft.gravity.profile.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One taste of a user's profile (an artist or a genre the user likes), as a profile page lists it:
 * its uri, name and image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ProfileTaste {
    private final String uri;
    private final String name;
    private final String imageUri;

    @JsonCreator
    public ProfileTaste(@JsonProperty("uri") String uri, @JsonProperty("name") String name, @JsonProperty("image") String imageUri) {
        this.uri = uri;
        this.name = name;
        this.imageUri = imageUri;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getImageUri() {
        return imageUri;
    }
}
