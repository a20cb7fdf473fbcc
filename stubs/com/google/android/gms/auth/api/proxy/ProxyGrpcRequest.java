// Stand-in for Google Play services' ProxyGrpcRequest (com.google.android.gms.auth.api.proxy), which no Maven Central package serves.
// A gRPC call through the auth proxy: host (b), port (c), timeout (d), body (e), method (f). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ProxyGrpcRequestCreator;

public final class ProxyGrpcRequest implements Parcelable {

    public static final Parcelable.Creator<ProxyGrpcRequest> CREATOR = new ProxyGrpcRequestCreator();

    public final int a;
    public final String b;
    public final int c;
    public final long d;
    public final byte[] e;
    public final String f;

    public ProxyGrpcRequest(int a, String b, int c, long d, byte[] e, String f) {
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
        ProxyGrpcRequestCreator.writeProxyGrpcRequestToParcel(this, parcel);
    }
}
