/*
 * Makes a RelatedArtists parcelable: copyOf reuses or wraps a RelatedArtists, writeToParcel writes
 * the artists as one typed list, and CREATOR reads that list back into a new instance.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The value class of RelatedArtists, with its Parcelable creator. */
public final class AutoValue_RelatedArtists extends RelatedArtists implements Parcelable {

    AutoValue_RelatedArtists(List<RelatedArtist> artists) {
        this.artists = artists;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_RelatedArtists copyOf(RelatedArtists value) {
        if (value == null || value instanceof AutoValue_RelatedArtists) {
            return (AutoValue_RelatedArtists) value;
        }
        // The artists list itself is shared, not copied.
        return new AutoValue_RelatedArtists(value.artists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList needs Parcelable items, so each RelatedArtist goes through
        // AutoValue_RelatedArtist.copyOf. A null artists list is written as empty, so a read-back
        // instance has an empty list, not null.
        List<AutoValue_RelatedArtist> artistsCopy = new ArrayList<AutoValue_RelatedArtist>();
        if (artists != null) {
            for (RelatedArtist item : artists) {
                artistsCopy.add(AutoValue_RelatedArtist.copyOf(item));
            }
        }
        dest.writeTypedList(artistsCopy);
    }

    public static final Parcelable.Creator<AutoValue_RelatedArtists> CREATOR = new Parcelable.Creator<AutoValue_RelatedArtists>() {
        @Override
        public AutoValue_RelatedArtists createFromParcel(Parcel in) {
            // The read list holds AutoValue_RelatedArtist, so it is copied into a
            // List<RelatedArtist> to match the field's type.
            return new AutoValue_RelatedArtists(new ArrayList<RelatedArtist>(in.createTypedArrayList(AutoValue_RelatedArtist.CREATOR)));
        }

        @Override
        public AutoValue_RelatedArtists[] newArray(int size) {
            return new AutoValue_RelatedArtists[size];
        }
    };
}
