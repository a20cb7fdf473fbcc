/*
 * Makes Track parcelable as two strings, uri then name. CREATOR reads them back in that order into
 * Track's constructor.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of Track, with its Parcelable creator. */
public final class AutoValue_Track extends Track implements Parcelable {

    AutoValue_Track(String uri, String name) {
        super(uri, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, uri then name, is what createFromParcel relies on.
        dest.writeString(uri());
        dest.writeString(name());
    }

    public static final Parcelable.Creator<AutoValue_Track> CREATOR = new Parcelable.Creator<AutoValue_Track>() {
        @Override
        public AutoValue_Track createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes the uri and
            // the second becomes the name.
            return new AutoValue_Track(in.readString(), in.readString());
        }

        @Override
        public AutoValue_Track[] newArray(int size) {
            return new AutoValue_Track[size];
        }
    };
}
