/*
 * Makes an Albums parcelable: copyOf reuses or wraps an Albums, writeToParcel writes the releases
 * as a typed list followed by totalCount, and CREATOR reads both back in that order.
 */
package com.spotify.music.spotlets.nft.gravity.artist.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The value class of Albums, with its Parcelable creator. */
public final class AutoValue_Albums extends Albums implements Parcelable {

    AutoValue_Albums(List<Album> releases, int totalCount) {
        this.releases = releases;
        this.totalCount = totalCount;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_Albums copyOf(Albums value) {
        if (value == null || value instanceof AutoValue_Albums) {
            return (AutoValue_Albums) value;
        }
        // The releases list itself is shared, not copied.
        return new AutoValue_Albums(value.releases, value.totalCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList needs Parcelable items, so each Album goes through
        // AutoValue_Album.copyOf. A null releases list is written as empty, so a read-back
        // instance has an empty list, not null.
        List<AutoValue_Album> releasesCopy = new ArrayList<AutoValue_Album>();
        if (releases != null) {
            for (Album item : releases) {
                releasesCopy.add(AutoValue_Album.copyOf(item));
            }
        }
        dest.writeTypedList(releasesCopy);
        dest.writeInt(totalCount);
    }

    public static final Parcelable.Creator<AutoValue_Albums> CREATOR = new Parcelable.Creator<AutoValue_Albums>() {
        @Override
        public AutoValue_Albums createFromParcel(Parcel in) {
            // The read list holds AutoValue_Album, so it is copied into a List<Album> to match the
            // field's type. The list is read before the int, matching the write order.
            return new AutoValue_Albums(new ArrayList<Album>(in.createTypedArrayList(AutoValue_Album.CREATOR)),
                    in.readInt());
        }

        @Override
        public AutoValue_Albums[] newArray(int size) {
            return new AutoValue_Albums[size];
        }
    };
}
