// Stand-in for Google Play services' wearable ChannelEventParcelable (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. A channel open/close event (unused by the app beyond being passed on).
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelEventParcelable implements Parcelable {
    public static final Parcelable.Creator<ChannelEventParcelable> CREATOR = new Parcelable.Creator<ChannelEventParcelable>() {
        @Override
        public ChannelEventParcelable createFromParcel(Parcel in) {
            return new ChannelEventParcelable(in.readInt());
        }

        @Override
        public ChannelEventParcelable[] newArray(int size) {
            return new ChannelEventParcelable[size];
        }
    };

    public final int a;

    public ChannelEventParcelable(int versionCode) {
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
