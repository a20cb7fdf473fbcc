// Stand-in for Google Play services' wearable CapabilityInfoParcelable (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. A capability change of the node network (unused by the app beyond being passed on).
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class CapabilityInfoParcelable implements Parcelable {
    public static final Parcelable.Creator<CapabilityInfoParcelable> CREATOR = new Parcelable.Creator<CapabilityInfoParcelable>() {
        @Override
        public CapabilityInfoParcelable createFromParcel(Parcel in) {
            return new CapabilityInfoParcelable(in.readInt());
        }

        @Override
        public CapabilityInfoParcelable[] newArray(int size) {
            return new CapabilityInfoParcelable[size];
        }
    };

    public final int a;

    public CapabilityInfoParcelable(int versionCode) {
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
