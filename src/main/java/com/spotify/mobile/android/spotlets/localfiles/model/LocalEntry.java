/*
 * Models every entry of the core's local-files lists in one class: a track uses its own link,
 * album and artists, while an album, artist or folder carries a tracks list. Most methods branch
 * on whether tracks is present to derive the subtitle, collection state and track uris. The
 * subclasses add only their marker interfaces, plus a transformed image type for artists.
 */
package com.spotify.mobile.android.spotlets.localfiles.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalAlbumItem;
import unnamed.LocalArtistItem;
import unnamed.LocalFileItem;
import unnamed.LocalTrackItem;
import unnamed.LocalUriItem;
import unnamed.R;

/**
 * One entity of the core's local-files lists (tracks, albums, artists, folders), read from and
 * written to JSON by its fields: link, name, isExplicit, inCollection, covers or images, the album
 * and artists of a track, the artist of an album, and the tracks of an album, artist or folder.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LocalEntry implements LocalUriItem, LocalFileItem {

    /** Image uris by size, as the core writes them. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
            isGetterVisibility = JsonAutoDetect.Visibility.NONE)
    public static final class Images {
        @JsonProperty("small")
        public String small;
        @JsonProperty("default")
        public String normal;
        @JsonProperty("large")
        public String large;

        /**
         * Prefers the default size, then large, then small; small is returned even when it is
         * empty or null.
         */
        String best() {
            return !TextUtils.isEmpty(normal) ? normal : !TextUtils.isEmpty(large) ? large : small;
        }
    }

    /**
     * Only fields are mapped, and NON_NULL leaves null ones out when an entry is written as JSON.
     */
    @JsonProperty("link")
    public String link;
    @JsonProperty("name")
    public String name;
    @JsonProperty("isExplicit")
    public boolean explicit;
    @JsonProperty("inCollection")
    public boolean inCollection;
    @JsonProperty("covers")
    public Images covers;
    @JsonProperty("images")
    public Images images;
    /** A track's album. */
    @JsonProperty("album")
    public LocalEntry album;
    /** A track's artists. */
    @JsonProperty("artists")
    public List<LocalEntry> artists;
    /** An album's artist. */
    @JsonProperty("artist")
    public LocalEntry artist;
    /** The tracks of an album, artist or folder. */
    @JsonProperty("tracks")
    public List<LocalEntry> tracks;

    @Override
    public String getUri() {
        return link;
    }

    @Override
    public String getTitle(Context context) {
        return name == null ? "" : name;
    }

    @Override
    public String getSubtitle(Flags flags, Context context) {
        // A non-null tracks list marks a collection entry, whose subtitle is the plural count
        // string, led by the artist's name when known; for example, artist X with 12 tracks gives
        // "X • " plus the count text for 12.
        if (tracks != null) {
            String count = context.getResources().getQuantityString(R.plurals.playlist_song_count, tracks.size(), tracks.size());
            return artist != null && !TextUtils.isEmpty(artist.name) ? artist.name + " \u2022 " + count : count;
        }
        // A track uses only its first artist: artist A with album B gives "A • B", album B alone
        // gives "B", and neither gives null.
        String artistName = artists != null && !artists.isEmpty() ? artists.get(0).name : null;
        String albumName = album != null ? album.name : null;
        if (TextUtils.isEmpty(artistName)) {
            return TextUtils.isEmpty(albumName) ? null : albumName;
        }
        return TextUtils.isEmpty(albumName) ? artistName : artistName + " \u2022 " + albumName;
    }

    @Override
    public boolean isExplicit() {
        return explicit;
    }

    @Override
    public String getImageUri() {
        // Own covers win over own images, and an entry with neither falls back to its album's
        // covers.
        Images own = covers != null ? covers : images;
        if (own == null && album != null) {
            own = album.covers;
        }
        return own == null ? null : own.best();
    }

    @Override
    public String getImageUri(Covers.Size size) {
        // The size is ignored, so every size gets the same best image.
        return getImageUri();
    }

    @Override
    public String getTargetUri(Flags flags) {
        return link;
    }

    @Override
    public ImageType getImageType() {
        return ImageType.NORMAL;
    }

    @Override
    public Drawable getImagePlaceholder(Context context) {
        // The placeholder is the platform's play icon, loaded with the context's theme.
        return context.getResources().getDrawable(android.R.drawable.ic_media_play, context.getTheme());
    }

    @Override
    public boolean isInCollection() {
        // An entry without a tracks list reports its own flag; with one, it counts as in the
        // collection only when every track is.
        if (tracks == null) {
            return inCollection;
        }
        for (LocalEntry track : tracks) {
            if (!track.inCollection) {
                return false;
            }
        }
        // An empty tracks list gives false, so an empty folder or album never shows as already
        // added.
        return !tracks.isEmpty();
    }

    @Override
    public List<String> getTrackUris() {
        List<String> uris = new ArrayList<String>();
        // Builds a new list on each call: a track yields its own link and a collection the links
        // of its tracks, with null links skipped in both cases.
        if (tracks == null) {
            if (link != null) {
                uris.add(link);
            }
        } else {
            for (LocalEntry track : tracks) {
                if (track.link != null) {
                    uris.add(track.link);
                }
            }
        }
        return uris;
    }

    /** A local track. */
    public static final class Track extends LocalEntry implements LocalTrackItem {
    }

    /** A local album: its artist and tracks. */
    public static final class Album extends LocalEntry implements LocalAlbumItem {
    }

    /** A local artist (drawn round). */
    public static final class Artist extends LocalEntry implements LocalArtistItem {
        /**
         * Artists ask for a transformed image, which LocalItem describes as round.
         */
        @Override
        public ImageType getImageType() {
            return ImageType.TRANSFORMED;
        }
    }

    /** A folder of the device's storage with the tracks in it. */
    public static final class Source extends LocalEntry {
    }
}
