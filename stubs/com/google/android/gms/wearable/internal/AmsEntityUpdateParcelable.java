// Stand-in for Google Play services' wearable AmsEntityUpdateParcelable (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. A media entity update (unused by the app beyond being passed on).
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class AmsEntityUpdateParcelable implements Parcelable {
    public static final Parcelable.Creator<AmsEntityUpdateParcelable> CREATOR = new Parcelable.Creator<AmsEntityUpdateParcelable>() {
        @Override
        public AmsEntityUpdateParcelable createFromParcel(Parcel in) {
            return new AmsEntityUpdateParcelable(in.readInt());
        }

        @Override
        public AmsEntityUpdateParcelable[] newArray(int size) {
            return new AmsEntityUpdateParcelable[size];
        }
    };

    public final int a;

    public AmsEntityUpdateParcelable(int versionCode) {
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
