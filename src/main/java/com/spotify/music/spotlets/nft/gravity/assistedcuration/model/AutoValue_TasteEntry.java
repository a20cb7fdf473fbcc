/*
 * Makes TasteEntry parcelable. It writes the type and uri as strings, then the timestamp as a
 * long, and CREATOR rebuilds the entry through TasteEntry's constructor in the same order.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of TasteEntry, with its Parcelable creator. */
public final class AutoValue_TasteEntry extends TasteEntry implements Parcelable {

    AutoValue_TasteEntry(String tasteType, String tasteUri, long timestamp) {
        super(tasteType, tasteUri, timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings first and the long last; createFromParcel must read in this order.
        dest.writeString(tasteType());
        dest.writeString(tasteUri());
        dest.writeLong(timestamp());
    }

    public static final Parcelable.Creator<AutoValue_TasteEntry> CREATOR = new Parcelable.Creator<AutoValue_TasteEntry>() {
        @Override
        public AutoValue_TasteEntry createFromParcel(Parcel in) {
            // The constructor runs again on read, so a string that comes back null is turned into
            // an empty string, just as in a JSON parse.
            return new AutoValue_TasteEntry(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public AutoValue_TasteEntry[] newArray(int size) {
            return new AutoValue_TasteEntry[size];
        }
    };
}
