/*
 * Holds one track of a precached playlist as Jackson reads it through create, and turns it into a
 * PlayerTrack for playback. Equality and the hash depend on the uri alone.
 */
package com.spotify.music.spotlets.mo.precache.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/** A track of a precached playlist: URI, title, artist and album names. */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class CachedTrack implements Parcelable {
    private final String uri;
    private final String title;
    private final String artistName;
    private final String albumName;

    CachedTrack(String uri, String title, String artistName, String albumName) {
        this.uri = uri;
        this.title = title;
        this.artistName = artistName;
        this.albumName = albumName;
    }

    /**
     * This is the Jackson creator; keys other than the four named ones are ignored.
     */
    @JsonCreator
    public static CachedTrack create(@JsonProperty("uri") String uri, @JsonProperty("title") String title,
            @JsonProperty("artistName") String artistName, @JsonProperty("albumName") String albumName) {
        return new AutoValue_CachedTrack(uri, title, artistName, albumName);
    }

    public String uri() {
        return uri;
    }

    public String title() {
        return title;
    }

    public String artistName() {
        return artistName;
    }

    public String albumName() {
        return albumName;
    }

    /** The track as the player plays it, with its title and names as metadata. */
    public PlayerTrack toPlayerTrack() {
        // Only non-null names go into the map, so a missing artist leaves out the "artist_name"
        // key rather than mapping it to null. The album name is stored under "album_title".
        java.util.Map<String, String> metadata = new java.util.HashMap<String, String>();
        if (title != null) {
            metadata.put("title", title);
        }
        if (artistName != null) {
            metadata.put("artist_name", artistName);
        }
        if (albumName != null) {
            metadata.put("album_title", albumName);
        }
        return PlayerTrack.create(uri, metadata);
    }

    @Override
    public boolean equals(Object o) {
        // Two tracks are equal only when both have the same non-null uri; the title and names are
        // ignored. CachedPlaylist's tracks comparison relies on this.
        return o instanceof CachedTrack && uri != null && uri.equals(((CachedTrack) o).uri);
    }

    @Override
    public int hashCode() {
        return uri == null ? 0 : uri.hashCode();
    }
}
