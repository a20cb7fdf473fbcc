// Stand-in for Google Play services' ProxyResponse (com.google.android.gms.auth.api.proxy), which no Maven Central package serves.
// The proxy's answer: Google Play status (b), recovery intent (c), HTTP status (d), headers (e), body (f). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ProxyResponseCreator;

public final class ProxyResponse implements Parcelable {

    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ProxyResponseCreator();

    public final int a;
    public final int b;
    public final android.app.PendingIntent c;
    public final int d;
    public final android.os.Bundle e;
    public final byte[] f;

    public ProxyResponse(int a, int b, android.app.PendingIntent c, int d, android.os.Bundle e, byte[] f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProxyResponseCreator.writeProxyResponseToParcel(this, parcel, flags);
    }
}
