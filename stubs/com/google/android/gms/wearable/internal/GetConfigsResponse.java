// Stand-in for Google Play services' wearable GetConfigsResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to a configurations query: a version, b status code, c the configurations.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.wearable.ConnectionConfiguration;
import unnamed.ConfigsResponseCreator;

public class GetConfigsResponse implements Parcelable {
    public static final Parcelable.Creator<GetConfigsResponse> CREATOR = new ConfigsResponseCreator();

    public final int a;
    public final int b;
    public final ConnectionConfiguration[] c;

    public GetConfigsResponse(int a, int b, ConnectionConfiguration[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConfigsResponseCreator.writeToParcel(this, dest, flags);
    }
}
