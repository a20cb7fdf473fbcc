/*
 * Makes Artist parcelable by writing its uri and name as two strings and reading them back in the
 * same order through CREATOR.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of Artist, with its Parcelable creator. */
public final class AutoValue_Artist extends Artist implements Parcelable {

    AutoValue_Artist(String uri, String name) {
        super(uri, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is uri, then name. createFromParcel at the creator reads in this same
        // order, so the two sides must change together.
        dest.writeString(uri());
        dest.writeString(name());
    }

    public static final Parcelable.Creator<AutoValue_Artist> CREATOR = new Parcelable.Creator<AutoValue_Artist>() {
        @Override
        public AutoValue_Artist createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills uri and the
            // second fills name.
            return new AutoValue_Artist(in.readString(), in.readString());
        }

        @Override
        public AutoValue_Artist[] newArray(int size) {
            return new AutoValue_Artist[size];
        }
    };
}
