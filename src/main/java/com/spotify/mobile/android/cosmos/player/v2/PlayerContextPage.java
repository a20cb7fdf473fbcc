/*
 * Holds one page of a context as an immutable Jackson value, either a list of tracks or URLs for
 * the page and the one after it; create(tracks) makes the tracks-only form that
 * PlayerContext.create uses.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One page of a context's tracks; a page may instead name a URL the core loads it from. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayerContextPage implements JacksonModel {
    @JsonProperty("page_url")
    private final String pageUrl;
    @JsonProperty("next_page_url")
    private final String nextPageUrl;
    @JsonProperty("tracks")
    private final PlayerTrack[] tracks;
    @JsonProperty("metadata")
    private final Map<String, String> metadata;

    @JsonCreator
    public PlayerContextPage(@JsonProperty("page_url") String pageUrl, @JsonProperty("next_page_url") String nextPageUrl,
            @JsonProperty("tracks") PlayerTrack[] tracks, @JsonProperty("metadata") Map<String, String> metadata) {
        this.pageUrl = pageUrl;
        this.nextPageUrl = nextPageUrl;
        // The tracks array is stored and later returned as given, not copied.
        this.tracks = tracks;
        // Unlike PlayerContext, null metadata stays null here, so metadata() may return null and
        // NON_NULL leaves the key out; a given map is copied into an unmodifiable one.
        this.metadata = metadata == null ? null : Collections.unmodifiableMap(new HashMap<String, String>(metadata));
    }

    public static PlayerContextPage create(PlayerTrack[] tracks) {
        return new PlayerContextPage(null, null, tracks, null);
    }

    public String pageUrl() {
        return pageUrl;
    }

    public String nextPageUrl() {
        return nextPageUrl;
    }

    public PlayerTrack[] tracks() {
        return tracks;
    }

    public Map<String, String> metadata() {
        return metadata;
    }
}
