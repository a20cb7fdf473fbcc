/*
 * Makes an Album parcelable: copyOf reuses or copies an Album as this class, writeToParcel writes
 * uri, name, image and year, and CREATOR reads them back in that same order to build a new
 * instance. The write order and the read order must stay identical.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of Album, with its Parcelable creator. */
public final class AutoValue_Album extends Album implements Parcelable {

    AutoValue_Album(String uri, String name, String image, int year) {
        this.uri = uri;
        this.name = name;
        this.image = image;
        this.year = year;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_Album copyOf(Album value) {
        // An instance of this class is returned as is; any other Album gets a shallow copy of its
        // four fields.
        if (value == null || value instanceof AutoValue_Album) {
            return (AutoValue_Album) value;
        }
        return new AutoValue_Album(value.uri, value.name, value.image, value.year);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(year);
    }

    public static final Parcelable.Creator<AutoValue_Album> CREATOR = new Parcelable.Creator<AutoValue_Album>() {
        @Override
        public AutoValue_Album createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the constructor's uri,
            // name, image, year order.
            return new AutoValue_Album(in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt());
        }

        @Override
        public AutoValue_Album[] newArray(int size) {
            return new AutoValue_Album[size];
        }
    };
}
