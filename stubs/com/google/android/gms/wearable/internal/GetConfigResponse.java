// Stand-in for Google Play services' wearable GetConfigResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to getConfig: a version, b status code, c the configuration.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.wearable.ConnectionConfiguration;
import unnamed.ConfigResponseCreator;

public class GetConfigResponse implements Parcelable {
    public static final Parcelable.Creator<GetConfigResponse> CREATOR = new ConfigResponseCreator();

    public final int a;
    public final int b;
    public final ConnectionConfiguration c;

    public GetConfigResponse(int a, int b, ConnectionConfiguration c) {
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
        ConfigResponseCreator.writeToParcel(this, dest, flags);
    }
}
