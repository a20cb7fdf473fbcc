/*
 * Makes an EventResult parcelable. The source type goes as its enum name, each concert as an
 * AutoValue_ConcertResult in a typed list, and the artists as a string list. CREATOR reads the
 * three back in that order into a new instance.
 */
package com.spotify.mobile.android.spotlets.eventshub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The value class of EventResult, with its Parcelable creator. */
public final class AutoValue_EventResult extends EventResult implements Parcelable {

    AutoValue_EventResult(SourceType sourceType, List<ConcertResult> concerts, List<String> artists) {
        this.sourceType = sourceType;
        this.concerts = concerts;
        this.artists = artists;
    }

    /** A parcelable copy of the given value (null stays null). */
    public static AutoValue_EventResult copyOf(EventResult value) {
        if (value == null || value instanceof AutoValue_EventResult) {
            return (AutoValue_EventResult) value;
        }
        // Both lists are shared with the given value, not copied; only the outer object is new.
        return new AutoValue_EventResult(value.sourceType, value.concerts, value.artists);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as a null string; readEnum maps that back to null, and a name
        // SourceType does not define makes valueOf throw.
        dest.writeString(sourceType == null ? null : sourceType.name());
        List<AutoValue_ConcertResult> concertsCopy = new ArrayList<AutoValue_ConcertResult>();
        // A null concert list is written as an empty one, so it comes back empty rather than null,
        // while a null artists list is written as null and comes back null.
        if (concerts != null) {
            for (ConcertResult item : concerts) {
                concertsCopy.add(AutoValue_ConcertResult.copyOf(item));
            }
        }
        dest.writeTypedList(concertsCopy);
        dest.writeStringList(artists);
    }

    private static SourceType readEnum(String name) {
        return name == null ? null : SourceType.valueOf(name);
    }

    public static final Parcelable.Creator<AutoValue_EventResult> CREATOR = new Parcelable.Creator<AutoValue_EventResult>() {
        @Override
        public AutoValue_EventResult createFromParcel(Parcel in) {
            // The typed list holds AutoValue_ConcertResult, so it is copied into an ArrayList of
            // ConcertResult to fit the field's element type.
            return new AutoValue_EventResult(readEnum(in.readString()),
                    new ArrayList<ConcertResult>(in.createTypedArrayList(AutoValue_ConcertResult.CREATOR)),
                    in.createStringArrayList());
        }

        @Override
        public AutoValue_EventResult[] newArray(int size) {
            return new AutoValue_EventResult[size];
        }
    };
}
