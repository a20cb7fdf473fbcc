// Stand-in for Google Play services' wearable Asset (com.google.android.gms.wearable), which no Maven Central package
// serves. An asset to send (unused by the app beyond being passed on).
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

public class Asset implements Parcelable {
    public static final Parcelable.Creator<Asset> CREATOR = new Parcelable.Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in.readInt());
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    public final int a;

    public Asset(int versionCode) {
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
