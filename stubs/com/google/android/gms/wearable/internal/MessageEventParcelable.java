// Stand-in for Google Play services' wearable MessageEventParcelable (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. A message from a node: a version, b request id, c path, d data, e source node id.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.MessageEventParcelableCreator;

public class MessageEventParcelable implements Parcelable, com.google.android.gms.wearable.MessageEvent {
    public static final Parcelable.Creator<MessageEventParcelable> CREATOR = new MessageEventParcelableCreator();

    public final int a;
    public final int b;
    public final String c;
    public final byte[] d;
    public final String e;

    public MessageEventParcelable(int a, int b, String c, byte[] d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int getRequestId() {
        return b;
    }

    @Override
    public String getPath() {
        return c;
    }

    @Override
    public byte[] getData() {
        return d;
    }

    @Override
    public String getSourceNodeId() {
        return e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageEventParcelableCreator.writeMessageEventToParcel(this, dest);
    }
}
