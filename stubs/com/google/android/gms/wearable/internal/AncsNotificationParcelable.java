// Stand-in for Google Play services' wearable AncsNotificationParcelable (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. A phone notification forwarded to a watch (unused by the app beyond being passed on).
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class AncsNotificationParcelable implements Parcelable {
    public static final Parcelable.Creator<AncsNotificationParcelable> CREATOR = new Parcelable.Creator<AncsNotificationParcelable>() {
        @Override
        public AncsNotificationParcelable createFromParcel(Parcel in) {
            return new AncsNotificationParcelable(in.readInt());
        }

        @Override
        public AncsNotificationParcelable[] newArray(int size) {
            return new AncsNotificationParcelable[size];
        }
    };

    public final int a;

    public AncsNotificationParcelable(int versionCode) {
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
