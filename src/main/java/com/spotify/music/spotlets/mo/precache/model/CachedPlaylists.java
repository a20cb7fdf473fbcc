/*
 * Wraps the list Jackson reads from the "playlists" key, so callers get a list they can iterate
 * without a null check.
 */
package com.spotify.music.spotlets.mo.precache.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The answer of sp://nft/v1/offline/resources: the playlists the core has seen for precaching. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CachedPlaylists {
    private final List<CachedPlaylist> playlists;

    @JsonCreator
    public CachedPlaylists(@JsonProperty("playlists") List<CachedPlaylist> playlists) {
        // A missing or null key becomes an empty list. A non-null list is kept as given, without
        // copying or wrapping.
        this.playlists = playlists == null ? Collections.<CachedPlaylist>emptyList() : playlists;
    }

    public List<CachedPlaylist> playlists() {
        return playlists;
    }
}
