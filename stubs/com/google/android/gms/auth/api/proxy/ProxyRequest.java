// Stand-in for Google Play services' ProxyRequest (com.google.android.gms.auth.api.proxy), which no Maven Central package serves.
// An HTTP request sent through the auth proxy: URL (b), method (c), timeout (d), body (e), headers (f). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ProxyRequestCreator;

public final class ProxyRequest implements Parcelable {

    public static final Parcelable.Creator<ProxyRequest> CREATOR = new ProxyRequestCreator();

    public final int a;
    public final String b;
    public final int c;
    public final long d;
    public final byte[] e;
    public final android.os.Bundle f;

    public ProxyRequest(int a, String b, int c, long d, byte[] e, android.os.Bundle f) {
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
        ProxyRequestCreator.writeProxyRequestToParcel(this, parcel);
    }
}
