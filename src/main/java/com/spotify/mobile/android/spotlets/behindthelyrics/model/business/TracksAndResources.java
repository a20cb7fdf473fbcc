package com.spotify.mobile.android.spotlets.behindthelyrics.model.business;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The tracks that have behind-the-lyrics cards (by track URI) and the resources the cards use
 * (name to URL), from hm://annotations/v1/genius/enabled-tracks-and-resources.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TracksAndResources {
    private final Set<String> tracks;
    private final Map<String, String> resources;

    @JsonCreator
    public TracksAndResources(@JsonProperty("tracks") List<String> tracks,
            @JsonProperty("resources") Map<String, String> resources) {
        this.tracks = tracks == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(new LinkedHashSet<String>(tracks));
        this.resources = resources == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(resources);
    }

    /** No tracks, no resources: what the cards see before the list has arrived. */
    public static TracksAndResources empty() {
        return new TracksAndResources(null, null);
    }

    public boolean containsTrack(String trackUri) {
        return trackUri != null && tracks.contains(trackUri);
    }

    public Set<String> getTracks() {
        return tracks;
    }

    public Map<String, String> getResources() {
        return resources;
    }
}
