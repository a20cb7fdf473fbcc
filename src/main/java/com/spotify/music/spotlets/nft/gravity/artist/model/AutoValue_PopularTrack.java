/*
 * Makes a PopularTrack parcelable: copyOf reuses or copies a PopularTrack as this class,
 * writeToParcel writes uri, name and playcount, and CREATOR reads them back in that same order.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of PopularTrack, with its Parcelable creator. */
public final class AutoValue_PopularTrack extends PopularTrack implements Parcelable {

    AutoValue_PopularTrack(String uri, String name, long playcount) {
        this.uri = uri;
        this.name = name;
        this.playcount = playcount;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_PopularTrack copyOf(PopularTrack value) {
        if (value == null || value instanceof AutoValue_PopularTrack) {
            return (AutoValue_PopularTrack) value;
        }
        // Any other PopularTrack gets a shallow copy of its three fields.
        return new AutoValue_PopularTrack(value.uri, value.name, value.playcount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(name);
        // The play count is a long, so it is written and read as a long to keep values beyond the
        // int range.
        dest.writeLong(playcount);
    }

    public static final Parcelable.Creator<AutoValue_PopularTrack> CREATOR = new Parcelable.Creator<AutoValue_PopularTrack>() {
        @Override
        public AutoValue_PopularTrack createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads match the written order.
            return new AutoValue_PopularTrack(in.readString(),
                    in.readString(),
                    in.readLong());
        }

        @Override
        public AutoValue_PopularTrack[] newArray(int size) {
            return new AutoValue_PopularTrack[size];
        }
    };
}
