// Stand-in for Google Play services' wearable ChannelImpl (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. An open channel to a node (unused by the app beyond being passed on).
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelImpl implements Parcelable {
    public static final Parcelable.Creator<ChannelImpl> CREATOR = new Parcelable.Creator<ChannelImpl>() {
        @Override
        public ChannelImpl createFromParcel(Parcel in) {
            return new ChannelImpl(in.readInt());
        }

        @Override
        public ChannelImpl[] newArray(int size) {
            return new ChannelImpl[size];
        }
    };

    public final int a;

    public ChannelImpl(int versionCode) {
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
