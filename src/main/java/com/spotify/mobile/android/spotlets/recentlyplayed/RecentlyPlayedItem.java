/*
 * Holds one recently-played entry that Jackson reads through the annotated constructor, which
 * fills in defaults for missing values; the entry travels between components as a Parcelable.
 * writeToParcel and the parcel constructor use the same field order and go back through that
 * constructor, so parcelled copies get the same defaults. The Displayable methods derive a card's
 * title, subtitle, image and tap target from the fields, with the subtitle falling back by type
 * and the target falling back to the link.
 */
package com.spotify.mobile.android.spotlets.recentlyplayed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.Displayable;

/**
 * One entry of the core's recently-played list (sp://core-recently-played/unstable/items): the
 * context the user played from (artist, album, playlist, radio, show, collection, ...), its links
 * and the metadata needed to draw a card for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RecentlyPlayedItem implements Parcelable, JacksonModel, Displayable {

    /**
     * Kind of the played context. The short names are the ones the callers switch on:
     * a artist, b album, c playlist, d radio, e show, f collection, g running, h track.
     */
    public enum Type {
        /**
         * The parcel stores the ordinal, so the writer and the reader must share this constant
         * order.
         */
        a("artist"), b("album"), c("playlist"), d("radio"), e("show"), f("collection"), g("running"), h("track");

        /**
         * The aliases are the same instances, but switch case labels must be the constant names,
         * which is why getSubtitle uses c, b and e.
         */
        public static final Type ARTIST = a;
        public static final Type ALBUM = b;
        public static final Type PLAYLIST = c;
        public static final Type RADIO = d;
        public static final Type SHOW = e;
        public static final Type COLLECTION = f;
        public static final Type RUNNING = g;
        public static final Type TRACK = h;

        private final String key;

        Type(String key) {
            this.key = key;
        }

        /**
         * Jackson writes a type as its key, for example b as "album".
         */
        @JsonValue
        public String key() {
            return key;
        }

        /** Unknown or missing keys read as a track. */
        @JsonCreator
        public static Type fromKey(String key) {
            if (key != null) {
                // Lowercased with a fixed locale, so "Playlist" and "PLAYLIST" both match c
                // whatever the device locale.
                String lower = key.toLowerCase(Locale.US);
                for (Type type : values()) {
                    if (type.key.equals(lower)) {
                        return type;
                    }
                }
            }
            // Null and unknown keys, for example "podcast", read as h.
            return h;
        }
    }

    public static final Parcelable.Creator<RecentlyPlayedItem> CREATOR = new Parcelable.Creator<RecentlyPlayedItem>() {
        @Override
        public RecentlyPlayedItem createFromParcel(Parcel in) {
            return new RecentlyPlayedItem(in);
        }

        @Override
        public RecentlyPlayedItem[] newArray(int size) {
            return new RecentlyPlayedItem[size];
        }
    };

    @JsonProperty("type")
    public final Type type;
    @JsonProperty("link")
    public final String link;
    @JsonProperty("uri")
    public final String uri;
    /** The URI opened when the card is tapped; the link when the core gives none. */
    @JsonProperty("navigationLink")
    public final String navigationLink;
    /** The item's page inside the user's collection, if it has one. */
    @JsonProperty("collectionLink")
    public final String collectionLink;
    @JsonProperty("name")
    public final String name;
    @JsonProperty("subtitle")
    public final String subtitle;
    @JsonProperty("imageUri")
    public final String imageUri;
    @JsonProperty("artistName")
    public final String artistName;
    @JsonProperty("ownerName")
    public final String ownerName;
    @JsonProperty("publisher")
    public final String publisher;
    @JsonProperty("isOwnedBySelf")
    public final boolean isOwnedBySelf;
    @JsonProperty("numTracks")
    public final int numTracks;
    @JsonProperty("tracksInCollectionCount")
    public final int tracksInCollectionCount;
    @JsonProperty("inCollection")
    public final boolean inCollection;
    @JsonProperty("available")
    public final boolean available;
    /** 0 not offline, 1 waiting, 2 downloading, 3 offline. */
    @JsonProperty("offlineState")
    public final int offlineState;
    @JsonProperty("formatListAttributes")
    public final Map<String, String> formatListAttributes;

    @JsonCreator
    public RecentlyPlayedItem(@JsonProperty("type") Type type,
                              @JsonProperty("link") String link,
                              @JsonProperty("uri") String uri,
                              @JsonProperty("navigationLink") String navigationLink,
                              @JsonProperty("collectionLink") String collectionLink,
                              @JsonProperty("name") String name,
                              @JsonProperty("subtitle") String subtitle,
                              @JsonProperty("imageUri") String imageUri,
                              @JsonProperty("artistName") String artistName,
                              @JsonProperty("ownerName") String ownerName,
                              @JsonProperty("publisher") String publisher,
                              @JsonProperty("isOwnedBySelf") boolean isOwnedBySelf,
                              @JsonProperty("numTracks") int numTracks,
                              @JsonProperty("tracksInCollectionCount") int tracksInCollectionCount,
                              @JsonProperty("inCollection") boolean inCollection,
                              @JsonProperty("available") Boolean available,
                              @JsonProperty("offlineState") int offlineState,
                              @JsonProperty("formatListAttributes") Map<String, String> formatListAttributes) {
        // A missing type reads as h and a missing link as empty, and uri and navigationLink then
        // fall back to that link. With only a link L given, uri and navigationLink are both L;
        // with none of the three given, all three are empty.
        this.type = type == null ? Type.h : type;
        this.link = link == null ? "" : link;
        this.uri = uri == null ? this.link : uri;
        this.navigationLink = navigationLink == null ? this.link : navigationLink;
        // collectionLink and the text fields stay null when missing.
        this.collectionLink = collectionLink;
        this.name = name;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
        this.artistName = artistName;
        this.ownerName = ownerName;
        this.publisher = publisher;
        this.isOwnedBySelf = isOwnedBySelf;
        this.numTracks = numTracks;
        this.tracksInCollectionCount = tracksInCollectionCount;
        this.inCollection = inCollection;
        // A missing availability reads as true.
        this.available = available == null || available.booleanValue();
        this.offlineState = offlineState;
        // A missing map becomes an empty one, so writeToParcel can always take its size.
        this.formatListAttributes = formatListAttributes == null
                ? Collections.<String, String>emptyMap() : formatListAttributes;
    }

    private RecentlyPlayedItem(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them and passes them through
        // the main constructor; the stored ordinal indexes Type.values().
        this(Type.values()[in.readInt()], in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readInt() != 0, in.readInt(), in.readInt(), in.readInt() != 0,
                Boolean.valueOf(in.readInt() != 0), in.readInt(), readMap(in));
    }

    private static Map<String, String> readMap(Parcel in) {
        // The size written first tells how many key/value pairs follow.
        int size = in.readInt();
        // A copy's map is a new HashMap even when the original held the empty map.
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < size; i++) {
            map.put(in.readString(), in.readString());
        }
        return map;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String getImageUri() {
        return imageUri;
    }

    @Override
    public String getImageUri(Covers.Size size) {
        // The size is ignored, so every size gets the same image URI.
        return imageUri;
    }

    @Override
    public String getTitle(Context context) {
        // A null name shows as empty text.
        return name == null ? "" : name;
    }

    /**
     * The second line of a card: the core's subtitle when it gave one, else the owner of a
     * playlist, the artist of an album or the publisher of a show; null when none is known.
     */
    @Override
    public String getSubtitle(Flags flags, Context context) {
        // An empty string counts as no subtitle, just like null. Only c, b and e then have a
        // fallback, and that fallback may itself be null.
        if (!TextUtils.isEmpty(subtitle)) {
            return subtitle;
        }
        switch (type) {
            case c:
                return ownerName;
            case b:
                return artistName;
            case e:
                return publisher;
            default:
                return null;
        }
    }

    /** Where a tap leads: the navigation link, or the plain link when it is missing. */
    @Override
    public String getTargetUri(Flags flags) {
        // The constructor already replaces a null navigation link with link, so this fallback
        // matters for an empty one: navigationLink "" returns link.
        return TextUtils.isEmpty(navigationLink) ? link : navigationLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal goes first, then the strings, ints and booleans (as 0/1), in the parcel
        // constructor's argument order.
        dest.writeInt(type.ordinal());
        dest.writeString(link);
        dest.writeString(uri);
        dest.writeString(navigationLink);
        dest.writeString(collectionLink);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(imageUri);
        dest.writeString(artistName);
        dest.writeString(ownerName);
        dest.writeString(publisher);
        dest.writeInt(isOwnedBySelf ? 1 : 0);
        dest.writeInt(numTracks);
        dest.writeInt(tracksInCollectionCount);
        dest.writeInt(inCollection ? 1 : 0);
        dest.writeInt(available ? 1 : 0);
        dest.writeInt(offlineState);
        // The map's size goes first, then each key and its value, which readMap reads back the
        // same way.
        dest.writeInt(formatListAttributes.size());
        for (Map.Entry<String, String> entry : formatListAttributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
