// Stand-in for Google Play services' wearable GetConnectedNodesResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to getConnectedNodes: a version, b status code, c the nodes.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import unnamed.ConnectedNodesResponseCreator;

public class GetConnectedNodesResponse implements Parcelable {
    public static final Parcelable.Creator<GetConnectedNodesResponse> CREATOR = new ConnectedNodesResponseCreator();

    public final int a;
    public final int b;
    public final List<NodeParcelable> c;

    public GetConnectedNodesResponse(int a, int b, List<NodeParcelable> c) {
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
        ConnectedNodesResponseCreator.writeToParcel(this, dest);
    }
}
