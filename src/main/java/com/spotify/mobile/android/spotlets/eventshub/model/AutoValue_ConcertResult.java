/*
 * Makes a ConcertResult parcelable. Its concert is written as a nested AutoValue_Concert, which
 * may be null. Its discovery flag is written as a boxed value, so null, true and false all survive
 * a round trip.
 */
package com.spotify.mobile.android.spotlets.eventshub.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of ConcertResult, with its Parcelable creator. */
public final class AutoValue_ConcertResult extends ConcertResult implements Parcelable {

    AutoValue_ConcertResult(Concert concert, Boolean discovery) {
        this.concert = concert;
        this.discovery = discovery;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_ConcertResult copyOf(ConcertResult value) {
        if (value == null || value instanceof AutoValue_ConcertResult) {
            return (AutoValue_ConcertResult) value;
        }
        // The concert is kept as given here and only converted to its parcelable form when
        // written.
        return new AutoValue_ConcertResult(value.concert, value.discovery);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(AutoValue_Concert.copyOf(concert), flags);
        // writeValue keeps a null Boolean, which a write of the primitive could not.
        dest.writeValue(discovery);
    }

    public static final Parcelable.Creator<AutoValue_ConcertResult> CREATOR = new Parcelable.Creator<AutoValue_ConcertResult>() {
        @Override
        public AutoValue_ConcertResult createFromParcel(Parcel in) {
            // A null class loader is enough for readValue here because the value is a platform
            // Boolean.
            return new AutoValue_ConcertResult((Concert) in.readParcelable(AutoValue_Concert.class.getClassLoader()),
                    (Boolean) in.readValue(null));
        }

        @Override
        public AutoValue_ConcertResult[] newArray(int size) {
            return new AutoValue_ConcertResult[size];
        }
    };
}
