// Stand-in for Google Play services' DataHolder (com.google.android.gms.common.data), which no Maven Central package
// serves. A batch of data rows; closed by the receiver.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            return new DataHolder(in.readInt());
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final int a;

    public DataHolder(int versionCode) {
        this.a = versionCode;
    }

    /** Frees the rows; nothing is held by this stand-in. */
    public void close() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
