/*
 * Holds one precached playlist as a value object that Jackson builds through fromJson. fromJson
 * delegates to create for every field except the description, then sets the description
 * afterwards. The track list is never null and cannot be changed through this object. Equality
 * uses the uri, availability, subtitle and tracks, while the hash uses the uri alone; the two stay
 * consistent because equal playlists always share a uri.
 */
package com.spotify.music.spotlets.mo.precache.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * A playlist the core keeps precached for offline use (sp://nft/v1/offline/resources): its URI,
 * texts, image, whether it plays on demand, its offline availability ("yes", "no", …) and tracks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class CachedPlaylist implements Parcelable {
    private final String uri;
    private final String title;
    private final String ownerName;
    private final String subtitle;
    private final String owner;
    private final String image;
    private final boolean onDemand;
    private final String availability;
    private final List<CachedTrack> tracks;
    /**
     * This is the only non-final field, and only fromJson assigns it, after construction; a
     * playlist made through create keeps it null.
     */
    private String description;

    CachedPlaylist(String uri, String title, String ownerName, String subtitle, String owner, String image,
            boolean onDemand, String availability, List<CachedTrack> tracks) {
        this.uri = uri;
        this.title = title;
        this.ownerName = ownerName;
        this.subtitle = subtitle;
        this.owner = owner;
        this.image = image;
        this.onDemand = onDemand;
        this.availability = availability;
        // A null list becomes an empty list, so tracks(), equals and toString never meet null. A
        // non-null list is wrapped in an unmodifiable view of the caller's list.
        this.tracks = tracks == null ? Collections.<CachedTrack>emptyList() : Collections.unmodifiableList(tracks);
    }

    /**
     * Returns the concrete AutoValue_CachedPlaylist subtype. There is no description parameter, so
     * the description stays null.
     */
    public static CachedPlaylist create(String uri, String title, String ownerName, String subtitle, String owner,
            String image, boolean onDemand, String availability, List<CachedTrack> tracks) {
        return new AutoValue_CachedPlaylist(uri, title, ownerName, subtitle, owner, image, onDemand, availability, tracks);
    }

    /**
     * This is the Jackson creator; the class annotation makes it ignore JSON keys it does not
     * name.
     */
    @JsonCreator
    static CachedPlaylist fromJson(@JsonProperty("uri") String uri, @JsonProperty("title") String title,
            @JsonProperty("ownerName") String ownerName, @JsonProperty("subtitle") String subtitle,
            @JsonProperty("owner") String owner, @JsonProperty("image") String image,
            @JsonProperty("onDemand") boolean onDemand, @JsonProperty("availability") String availability,
            @JsonProperty("tracks") List<CachedTrack> tracks, @JsonProperty("description") String description) {
        CachedPlaylist playlist = create(uri, title, ownerName, subtitle, owner, image, onDemand, availability, tracks);
        // The description is assigned here because create takes no description argument.
        playlist.description = description;
        return playlist;
    }

    public String uri() {
        return uri;
    }

    public String title() {
        return title;
    }

    public String ownerName() {
        return ownerName;
    }

    public String subtitle() {
        return subtitle;
    }

    /** The owner's URI, or null for the user's own playlists. */
    public String owner() {
        return owner;
    }

    public String image() {
        return image;
    }

    public boolean onDemand() {
        return onDemand;
    }

    public String availability() {
        return availability;
    }

    public List<CachedTrack> tracks() {
        return tracks;
    }

    /** The playlist's description, as the core gives it (null when it has none). */
    public String description() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        // The title, owner, image, onDemand and description fields play no part in equality.
        // Tracks compare through CachedTrack.equals, which uses the track uri alone, so a renamed
        // track still matches. String.valueOf lets a null availability or subtitle equal another
        // null. For example, two playlists with the same uri and tracks but availability "yes"
        // versus "no" are unequal, so a change in offline state shows up as a different value.
        return o instanceof CachedPlaylist && uri != null && uri.equals(((CachedPlaylist) o).uri)
                && String.valueOf(availability).equals(String.valueOf(((CachedPlaylist) o).availability))
                && String.valueOf(subtitle).equals(String.valueOf(((CachedPlaylist) o).subtitle))
                && tracks.equals(((CachedPlaylist) o).tracks);
    }

    @Override
    public int hashCode() {
        // The hash uses the uri only, which agrees with equals because equal objects always share
        // a uri.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public String toString() {
        // This prints the number of tracks rather than the tracks themselves, for example
        // "CachedPlaylist{u, Mix, yes, 3 tracks}".
        return "CachedPlaylist{" + uri + ", " + title + ", " + availability + ", " + tracks.size() + " tracks}";
    }
}
