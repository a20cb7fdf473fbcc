/*
 * Makes AssistedCurationTrack parcelable by writing its five strings in constructor order. CREATOR
 * reads them back in that same order into the package-private constructor.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of AssistedCurationTrack, with its Parcelable creator. */
public final class AutoValue_AssistedCurationTrack extends AssistedCurationTrack {

    AutoValue_AssistedCurationTrack(String uri, String source, String name, String subtitle, String imageUri) {
        super(uri, source, name, subtitle, imageUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is uri, source, name, subtitle, imageUri, the same as the constructor
        // parameters. The reads in createFromParcel depend on this order.
        dest.writeString(uri());
        dest.writeString(source());
        dest.writeString(name());
        dest.writeString(subtitle());
        dest.writeString(imageUri());
    }

    public static final Parcelable.Creator<AutoValue_AssistedCurationTrack> CREATOR =
            new Parcelable.Creator<AutoValue_AssistedCurationTrack>() {
                @Override
                public AutoValue_AssistedCurationTrack createFromParcel(Parcel in) {
                    // The five readString calls are evaluated left to right, so each value lands
                    // in the constructor parameter it was written from.
                    return new AutoValue_AssistedCurationTrack(in.readString(), in.readString(), in.readString(),
                            in.readString(), in.readString());
                }

                @Override
                public AutoValue_AssistedCurationTrack[] newArray(int size) {
                    return new AutoValue_AssistedCurationTrack[size];
                }
            };
}
