/*
 * Holds one immutable track value. Built from JSON or through the create overloads, which all end
 * in the constructor; it turns a null URI into "" and copies metadata into an unmodifiable map.
 * Metadata names the string keys that readers look up in that map. equals and hashCode compare the
 * fields by value, and the parcel form writes fields in a fixed order that CREATOR reads back in
 * the same order.
 */
package com.spotify.mobile.android.cosmos.player.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One track of the player: its URI, the uid that tells apart two copies of a URI in a context,
 * album and artist URIs and string metadata (title, artist_name, image_url, duration, …).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayerTrack implements JacksonModel, Parcelable {

    /**
     * Key names for the metadata map; the private constructor keeps the holder from being
     * instantiated.
     */
    public static final class Metadata {
        public static final String TITLE = "title";
        public static final String ALBUM_TITLE = "album_title";
        public static final String ARTIST_NAME = "artist_name";
        public static final String ARTIST_URI = "artist_uri";
        public static final String ALBUM_URI = "album_uri";
        public static final String IMAGE_URL = "image_url";
        public static final String IMAGE_SMALL_URL = "image_small_url";
        public static final String IMAGE_LARGE_URL = "image_large_url";
        public static final String DURATION = "duration";
        public static final String IS_ADVERTISEMENT = "is_advertisement";
        public static final String AD_ID = "ad_id";
        public static final String MEDIA_TYPE = "media.type";
        public static final String IS_EXPLICIT = "is_explicit";

        private Metadata() {
        }
    }

    @JsonProperty("uri")
    private final String uri;
    @JsonProperty("uid")
    private final String uid;
    @JsonProperty("album_uri")
    private final String albumUri;
    @JsonProperty("artist_uri")
    private final String artistUri;
    @JsonProperty("provider")
    private final String provider;
    @JsonProperty("metadata")
    private final Map<String, String> metadata;

    @JsonCreator
    public PlayerTrack(@JsonProperty("uri") String uri, @JsonProperty("uid") String uid,
            @JsonProperty("album_uri") String albumUri, @JsonProperty("artist_uri") String artistUri,
            @JsonProperty("provider") String provider, @JsonProperty("metadata") Map<String, String> metadata) {
        // A null URI becomes "", so equals and hashCode can call methods on uri without null
        // checks.
        this.uri = uri == null ? "" : uri;
        this.uid = uid;
        this.albumUri = albumUri;
        this.artistUri = artistUri;
        this.provider = provider;
        // Copies into an unmodifiable map, so the caller's map and this track stay independent.
        this.metadata = metadata == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(metadata));
    }

    /**
     * None of the create overloads set a provider; only the constructor takes one.
     */
    public static PlayerTrack create(String uri) {
        return new PlayerTrack(uri, null, null, null, null, null);
    }

    public static PlayerTrack create(String uri, Map<String, String> metadata) {
        return new PlayerTrack(uri, null, null, null, null, metadata);
    }

    public static PlayerTrack create(String uri, String albumUri, String artistUri) {
        return new PlayerTrack(uri, null, albumUri, artistUri, null, null);
    }

    public static PlayerTrack create(String uri, String albumUri, String artistUri, Map<String, String> metadata) {
        return new PlayerTrack(uri, null, albumUri, artistUri, null, metadata);
    }

    public static PlayerTrack create(String uri, String uid, String albumUri, String artistUri,
            Map<String, String> metadata) {
        return new PlayerTrack(uri, uid, albumUri, artistUri, null, metadata);
    }

    public String uri() {
        return uri;
    }

    public String uid() {
        return uid;
    }

    public String albumUri() {
        return albumUri;
    }

    public String artistUri() {
        return artistUri;
    }

    public String provider() {
        return provider;
    }

    public Map<String, String> metadata() {
        return metadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerTrack)) {
            return false;
        }
        PlayerTrack other = (PlayerTrack) o;
        // Map equality compares entries, not map types, so a parcelled copy whose map was rebuilt
        // from a HashMap still equals the original.
        return uri.equals(other.uri) && eq(uid, other.uid) && eq(albumUri, other.albumUri)
                && eq(artistUri, other.artistUri) && eq(provider, other.provider) && metadata.equals(other.metadata);
    }

    @Override
    public int hashCode() {
        // Combines fields with the factor 31; provider is left out, which still gives equal tracks
        // equal hashes because equals checks more than this uses.
        int h = uri.hashCode();
        h = 31 * h + (uid == null ? 0 : uid.hashCode());
        h = 31 * h + (albumUri == null ? 0 : albumUri.hashCode());
        h = 31 * h + (artistUri == null ? 0 : artistUri.hashCode());
        return 31 * h + metadata.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerTrack{uri=" + uri + ", uid=" + uid + "}";
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(uid);
        dest.writeString(albumUri);
        dest.writeString(artistUri);
        dest.writeString(provider);
        // Writes the entry count before the key and value pairs, so the reader knows how many
        // pairs to read; map order does not matter since they are read back into a map.
        dest.writeInt(metadata.size());
        for (Map.Entry<String, String> e : metadata.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }

    public static final Parcelable.Creator<PlayerTrack> CREATOR = new Parcelable.Creator<PlayerTrack>() {
        @Override
        public PlayerTrack createFromParcel(Parcel in) {
            String uri = in.readString();
            String uid = in.readString();
            String albumUri = in.readString();
            String artistUri = in.readString();
            String provider = in.readString();
            int n = in.readInt();
            // This map is copied again by the constructor, so the track ends up with its own
            // unmodifiable map.
            Map<String, String> metadata = new HashMap<String, String>();
            for (int i = 0; i < n; i++) {
                // Java evaluates arguments left to right, so the key is read before its value,
                // matching the write order.
                metadata.put(in.readString(), in.readString());
            }
            return new PlayerTrack(uri, uid, albumUri, artistUri, provider, metadata);
        }

        @Override
        public PlayerTrack[] newArray(int size) {
            return new PlayerTrack[size];
        }
    };
}
