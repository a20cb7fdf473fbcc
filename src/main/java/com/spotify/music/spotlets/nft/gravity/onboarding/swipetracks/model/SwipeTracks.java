/*
 * Wraps the ordered list of swipe cards read from the JSON tracks key.
 */
package com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Collections;
import java.util.List;

/** The cards of the swipe screen, in the order they are shown. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SwipeTracks implements JacksonModel {
    @JsonProperty("tracks")
    private final List<SwipeTrack> tracks;

    @JsonCreator
    public SwipeTracks(@JsonProperty("tracks") List<SwipeTrack> tracks) {
        // A missing or null tracks key becomes an empty list, so tracks() never returns null; a
        // given list is kept as passed, not copied.
        this.tracks = tracks == null ? Collections.<SwipeTrack>emptyList() : tracks;
    }

    public List<SwipeTrack> tracks() {
        return tracks;
    }
}
