package com.spotify.mobile.android.spotlets.artist.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The artist page's data: the artist, their popular tracks, the playlists they are in and their
 * merchandise. It is kept across configuration changes as its JSON form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistModel implements Parcelable {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @JsonProperty("uri")
    public String uri;
    @JsonProperty("name")
    public String name;
    @JsonProperty("top_tracks")
    public List<Track> topTracks = new ArrayList<Track>();
    @JsonProperty("playlists")
    public List<Playlist> playlists = new ArrayList<Playlist>();
    @JsonProperty("merchandise")
    public List<MerchandiseItem> merchandise = new ArrayList<MerchandiseItem>();

    /** A popular track of the artist and how often it was played. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Track {
        @JsonProperty("uri")
        public String uri;
        @JsonProperty("name")
        public String name = "";
        @JsonProperty("playcount")
        public int playcount;
        @JsonProperty("explicit")
        public boolean explicit;
    }

    /** A playlist the artist is in, with its followers and cover. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Playlist {
        @JsonProperty("uri")
        public String uri;
        @JsonProperty("name")
        public String name = "";
        @JsonProperty("follower_count")
        public int followerCount;
        @JsonProperty("cover")
        public Image cover;
    }

    /** An item of the artist's merchandise: what it is, its picture and where to buy it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MerchandiseItem {
        @JsonProperty("uuid")
        public String uuid;
        @JsonProperty("name")
        public String name = "";
        @JsonProperty("description")
        public String description = "";
        @JsonProperty("link")
        public String link;
        @JsonProperty("image_uri")
        public String imageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        try {
            out.writeString(MAPPER.writeValueAsString(this));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot keep the artist page", e);
        }
    }

    public static final Parcelable.Creator<ArtistModel> CREATOR = new Parcelable.Creator<ArtistModel>() {
        @Override
        public ArtistModel createFromParcel(Parcel in) {
            try {
                return MAPPER.readValue(in.readString(), ArtistModel.class);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the kept artist page", e);
            }
        }

        @Override
        public ArtistModel[] newArray(int size) {
            return new ArtistModel[size];
        }
    };
}
