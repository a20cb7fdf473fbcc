// Stand-in for Google Play services' wearable PutDataRequest (com.google.android.gms.wearable), which no Maven Central package
// serves. A data item to store (unused by the app beyond being passed on).
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

public class PutDataRequest implements Parcelable {
    public static final Parcelable.Creator<PutDataRequest> CREATOR = new Parcelable.Creator<PutDataRequest>() {
        @Override
        public PutDataRequest createFromParcel(Parcel in) {
            return new PutDataRequest(in.readInt());
        }

        @Override
        public PutDataRequest[] newArray(int size) {
            return new PutDataRequest[size];
        }
    };

    public final int a;

    public PutDataRequest(int versionCode) {
        this.a = versionCode;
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
