/*
 * Makes Image parcelable. It writes the url as a string, then width and height as ints, and
 * CREATOR reads them back in that order.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class of Image, with its Parcelable creator. */
public final class AutoValue_Image extends Image implements Parcelable {

    AutoValue_Image(String url, int width, int height) {
        super(url, width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is url, width, height, and createFromParcel reads the same sequence. Swapping
        // the two int writes would silently swap the dimensions on the way back.
        dest.writeString(url());
        dest.writeInt(width());
        dest.writeInt(height());
    }

    public static final Parcelable.Creator<AutoValue_Image> CREATOR = new Parcelable.Creator<AutoValue_Image>() {
        @Override
        public AutoValue_Image createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt becomes the width and
            // the second becomes the height.
            return new AutoValue_Image(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_Image[] newArray(int size) {
            return new AutoValue_Image[size];
        }
    };
}
