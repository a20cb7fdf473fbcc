/*
 * Makes a Concert parcelable as five strings. copyOf returns an instance that already has this
 * type, or null, unchanged, and builds a new one from the five fields otherwise. writeToParcel and
 * CREATOR must agree on the field order id, title, venue, date, imageUri.
 */
package com.spotify.mobile.android.spotlets.eventshub.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of Concert, with its Parcelable creator. */
public final class AutoValue_Concert extends Concert implements Parcelable {

    AutoValue_Concert(String id, String title, String venue, String date, String imageUri) {
        this.id = id;
        this.title = title;
        this.venue = venue;
        this.date = date;
        this.imageUri = imageUri;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_Concert copyOf(Concert value) {
        if (value == null || value instanceof AutoValue_Concert) {
            return (AutoValue_Concert) value;
        }
        // The copy shares the field values with the given concert; the given object itself is not
        // changed.
        return new AutoValue_Concert(value.id, value.title, value.venue, value.date, value.imageUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(venue);
        dest.writeString(date);
        dest.writeString(imageUri);
    }

    public static final Parcelable.Creator<AutoValue_Concert> CREATOR = new Parcelable.Creator<AutoValue_Concert>() {
        @Override
        public AutoValue_Concert createFromParcel(Parcel in) {
            // All five fields are strings, so swapping two reads here would silently swap those
            // fields rather than fail.
            return new AutoValue_Concert(in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Concert[] newArray(int size) {
            return new AutoValue_Concert[size];
        }
    };
}
