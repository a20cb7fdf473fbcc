// Stand-in for Google Play services' wearable NodeParcelable (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. A connected wearable node: a version, b node id, c display name, d hop count, e nearby.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.NodeParcelableCreator;

public class NodeParcelable implements Parcelable {
    public static final Parcelable.Creator<NodeParcelable> CREATOR = new NodeParcelableCreator();

    public final int a;
    public final String b;
    public final String c;
    public final int d;
    public final boolean e;

    public NodeParcelable(int a, String b, String c, int d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        NodeParcelableCreator.writeNodeToParcel(this, dest);
    }
}
