/*
 * Makes a RelatedArtist parcelable: copyOf reuses or copies a RelatedArtist as this class,
 * writeToParcel writes uri, name and image, and CREATOR reads them back in that same order.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of RelatedArtist, with its Parcelable creator. */
public final class AutoValue_RelatedArtist extends RelatedArtist implements Parcelable {

    AutoValue_RelatedArtist(String uri, String name, String image) {
        this.uri = uri;
        this.name = name;
        this.image = image;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_RelatedArtist copyOf(RelatedArtist value) {
        if (value == null || value instanceof AutoValue_RelatedArtist) {
            return (AutoValue_RelatedArtist) value;
        }
        // Any other RelatedArtist gets a shallow copy of its three fields.
        return new AutoValue_RelatedArtist(value.uri, value.name, value.image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry a null string through, so null fields survive the round
        // trip.
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeString(image);
    }

    public static final Parcelable.Creator<AutoValue_RelatedArtist> CREATOR = new Parcelable.Creator<AutoValue_RelatedArtist>() {
        @Override
        public AutoValue_RelatedArtist createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three reads match the written order.
            return new AutoValue_RelatedArtist(in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_RelatedArtist[] newArray(int size) {
            return new AutoValue_RelatedArtist[size];
        }
    };
}
