// Stand-in for Google Play services' wearable GetLocalNodeResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to getLocalNode: a version, b status code, c the local node.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.LocalNodeResponseCreator;

public class GetLocalNodeResponse implements Parcelable {
    public static final Parcelable.Creator<GetLocalNodeResponse> CREATOR = new LocalNodeResponseCreator();

    public final int a;
    public final int b;
    public final NodeParcelable c;

    public GetLocalNodeResponse(int a, int b, NodeParcelable c) {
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
        LocalNodeResponseCreator.writeToParcel(this, dest, flags);
    }
}
