/*
 * Holds an artist's concerts as Jackson reads them, with unknown fields ignored, and passes them
 * between Android components as a Parcelable. Artist and EventResult are not parcelable
 * themselves, so writeToParcel converts the artist and each event to their AutoValue_ forms.
 * CREATOR reads them back in the same order into a new model.
 */
package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The concerts of one artist. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArtistConcertsModel implements Parcelable {
    @JsonProperty("artist")
    Artist artist;
    @JsonProperty("userLocation")
    String userLocation;
    @JsonProperty("events")
    List<EventResult> events;

    /** The artist whose concerts these are. */
    public Artist getArtist() {
        return artist;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public List<EventResult> getEvents() {
        // A missing events field reads as an empty list, so callers such as loops over events need
        // no null check.
        return events != null ? events : Collections.<EventResult>emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(AutoValue_Artist.copyOf(artist), flags);
        dest.writeString(userLocation);
        // Going through getEvents writes an empty list when events is null, so after a round trip
        // events is an empty list rather than null.
        List<AutoValue_EventResult> eventsCopy = new ArrayList<AutoValue_EventResult>();
        for (EventResult event : getEvents()) {
            eventsCopy.add(AutoValue_EventResult.copyOf(event));
        }
        dest.writeTypedList(eventsCopy);
    }

    public static final Parcelable.Creator<ArtistConcertsModel> CREATOR = new Parcelable.Creator<ArtistConcertsModel>() {
        @Override
        public ArtistConcertsModel createFromParcel(Parcel in) {
            ArtistConcertsModel model = new ArtistConcertsModel();
            // Reads must follow the write order exactly: artist, then userLocation, then events.
            model.artist = in.readParcelable(AutoValue_Artist.class.getClassLoader());
            model.userLocation = in.readString();
            model.events = new ArrayList<EventResult>(in.createTypedArrayList(AutoValue_EventResult.CREATOR));
            return model;
        }

        @Override
        public ArtistConcertsModel[] newArray(int size) {
            return new ArtistConcertsModel[size];
        }
    };
}
