/*
 * Lets an Artist be written to a parcel, for example inside ArtistConcertsModel. copyOf gives back
 * the same object when it is already this type, gives null for null, and otherwise copies it. uri
 * and name are written in that order and read back the same way.
 */
package com.spotify.mobile.android.spotlets.eventshub.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of Artist, with its Parcelable creator. */
public final class AutoValue_Artist extends Artist implements Parcelable {

    AutoValue_Artist(String uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_Artist copyOf(Artist value) {
        if (value == null || value instanceof AutoValue_Artist) {
            return (AutoValue_Artist) value;
        }
        // A plain Artist becomes a new instance with the same uri and name; the given object is
        // not changed.
        return new AutoValue_Artist(value.uri, value.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<AutoValue_Artist> CREATOR = new Parcelable.Creator<AutoValue_Artist>() {
        @Override
        public AutoValue_Artist createFromParcel(Parcel in) {
            // The first readString fills uri and the second fills name, because arguments are
            // evaluated left to right.
            return new AutoValue_Artist(in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Artist[] newArray(int size) {
            return new AutoValue_Artist[size];
        }
    };
}
