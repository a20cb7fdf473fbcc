/*
 * A Jackson model of an album reply, built on Album, that turns the album's tracks into list rows
 * and can travel in a Parcel. componentModels walks the discs and tracks inherited from Album and
 * makes one row per track, whose click carries the add-track command with that track's uri.
 * Parcelling serializes the whole object to a JSON string with a fresh ObjectMapper, and CREATOR
 * parses that string back. So any field the parcel should keep must survive a Jackson round trip.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.music.features.album.model.Album;
import com.spotify.music.features.album.model.AlbumDisc;
import com.spotify.music.features.album.model.AlbumTrack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.HubsComponentModel;

/**
 * An album as the curation search drill-down shows it (the album service's reply): its tracks,
 * one row each, which add the track to the mix when tapped ("addTrackToMix" with the track's
 * uri).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumPage extends Album implements Parcelable {
    /**
     * The command name each row's click event carries. Whoever handles the event matches on this
     * name and reads the "uri" data.
     */
    public static final String COMMAND_ADD_TRACK = "addTrackToMix";

    /** The album's cover; its uri is null when the reply names none. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Cover {
        /**
         * Stays null when the reply's cover object has no "uri" key.
         */
        @JsonProperty("uri")
        public String uri;
    }

    /**
     * Starts as an empty Cover, so cover.uri can be read even when the reply has no cover key.
     */
    @JsonProperty("cover")
    public Cover cover = new Cover();

    /** One row per track, in disc order. */
    @JsonIgnore
    public List<HubsComponentModel> componentModels() {
        // A fresh list on each call. For an album with two discs of 3 and 2 tracks, the result
        // holds 5 rows: the first disc's tracks come first, then the second's.
        List<HubsComponentModel> rows = new ArrayList<HubsComponentModel>();
        for (AlbumDisc disc : discs) {
            for (AlbumTrack track : disc.tracks) {
                // The row subtitle is the track's first artist. When the track lists no artists,
                // it falls back to getFirstArtistName.
                String artist = track.artists.isEmpty() ? getFirstArtistName() : track.artists.get(0).name;
                // Each row uses the track uri as its id, is a glue row in the ROW category, shows
                // the track name over the artist, and on click issues addTrackToMix with data
                // "uri" set to the track uri.
                rows.add(HubsImmutableComponentModel.builder()
                        .id(track.uri)
                        .componentId("glue:row", HubsComponentCategory.ROW.mId)
                        .text(HubsImmutableComponentText.create(track.name, artist, null, null))
                        .addEvent("click", HubsImmutableCommandModel.builder().name(COMMAND_ADD_TRACK).data("uri", track.uri).build())
                        .build());
            }
        }
        return rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // The whole object is written as one JSON string. The read side must parse it back
            // into AlbumPage with the same mapping.
            dest.writeString(new ObjectMapper().writeValueAsString(this));
        } catch (IOException e) {
            // writeToParcel cannot throw a checked exception, so a Jackson failure is rethrown
            // unchecked with the cause kept.
            throw new IllegalStateException("Could not write the album page", e);
        }
    }

    public static final Parcelable.Creator<AlbumPage> CREATOR = new Parcelable.Creator<AlbumPage>() {
        @Override
        public AlbumPage createFromParcel(Parcel source) {
            try {
                // Reads the single string written above and parses it into a new AlbumPage. If the
                // string is not valid JSON for this class, an IllegalStateException follows.
                return new ObjectMapper().readValue(source.readString(), AlbumPage.class);
            } catch (IOException e) {
                throw new IllegalStateException("Could not read the album page", e);
            }
        }

        @Override
        public AlbumPage[] newArray(int size) {
            return new AlbumPage[size];
        }
    };
}
