/*
 * Describes a context for the player as an immutable Jackson value. The static create methods
 * cover the common shapes (URI only, URI with one page of tracks, URI with a URL) and fill the
 * rest with null. The constructor copies metadata into an unmodifiable map but stores the page
 * arrays as given.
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

/**
 * What the player plays: a context URI (album, playlist, artist, show, …), optionally a URL the
 * core resolves it from, its metadata, restrictions, and its tracks in pages. A context with no
 * pages is resolved by the core from its URI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayerContext implements JacksonModel {
    @JsonProperty("uri")
    private final String uri;
    @JsonProperty("url")
    private final String url;
    @JsonProperty("metadata")
    private final Map<String, String> metadata;
    @JsonProperty("restrictions")
    private final PlayerRestrictions restrictions;
    @JsonProperty("pages")
    private final PlayerContextPage[] pages;
    @JsonProperty("fallback_pages")
    private final PlayerContextPage[] fallbackPages;

    @JsonCreator
    public PlayerContext(@JsonProperty("uri") String uri, @JsonProperty("url") String url,
            @JsonProperty("metadata") Map<String, String> metadata,
            @JsonProperty("restrictions") PlayerRestrictions restrictions,
            @JsonProperty("pages") PlayerContextPage[] pages,
            @JsonProperty("fallback_pages") PlayerContextPage[] fallbackPages) {
        this.uri = uri;
        this.url = url;
        // Null metadata becomes an empty map, so metadata() never returns null and an empty object
        // is written to the JSON; a given map is copied, so later changes to the caller's map are
        // not seen, and puts on the returned map throw.
        this.metadata = metadata == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(metadata));
        this.restrictions = restrictions;
        // The arrays are not copied, and pages() and fallbackPages() hand out these same arrays,
        // so a change to an element is seen by this context.
        this.pages = pages;
        this.fallbackPages = fallbackPages;
    }

    public static PlayerContext create(String uri) {
        return new PlayerContext(uri, null, null, null, null, null);
    }

    public static PlayerContext create(String uri, PlayerTrack[] tracks) {
        return create(uri, tracks, null);
    }

    /**
     * Wraps the tracks in one page with no page URL or next page URL; null metadata becomes an
     * empty map as the constructor does.
     */
    public static PlayerContext create(String uri, PlayerTrack[] tracks, Map<String, String> metadata) {
        return new PlayerContext(uri, null, metadata, null,
                new PlayerContextPage[] {PlayerContextPage.create(tracks)}, null);
    }

    public static PlayerContext createFromContextUrl(String uri, String url) {
        return new PlayerContext(uri, url, null, null, null, null);
    }

    public String uri() {
        return uri;
    }

    public String url() {
        return url;
    }

    public Map<String, String> metadata() {
        return metadata;
    }

    public PlayerRestrictions restrictions() {
        return restrictions;
    }

    public PlayerContextPage[] pages() {
        return pages;
    }

    public PlayerContextPage[] fallbackPages() {
        return fallbackPages;
    }
}
