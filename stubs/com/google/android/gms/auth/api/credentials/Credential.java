// Stand-in for Google Play services' Credential (com.google.android.gms.auth.api.credentials), which no Maven Central package serves.
// A saved credential: id (b), type (c), picture (d), ID tokens (e), name (f), given name (g), family name (h), account type (i). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CredentialCreator;

public final class Credential implements Parcelable {

    public static final Parcelable.Creator<Credential> CREATOR = new CredentialCreator();

    public final int a;
    public final String b;
    public final String c;
    public final android.net.Uri d;
    public final java.util.List<IdToken> e;
    public final String f;
    public final String g;
    public final String h;
    public final String i;

    public Credential(int a, String b, String c, android.net.Uri d, java.util.List<IdToken> e, String f, String g, String h, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CredentialCreator.writeCredentialToParcel(this, parcel, flags);
    }
}
