// Stand-in for Google Play services' PasswordSpecification (com.google.android.gms.auth.api.credentials), which no Maven Central package serves.
// Rules of a generated password: allowed characters (c), required character sets (d) and counts (e), minimum (f) and maximum (g) length; b is the version. Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PasswordSpecificationCreator;

public final class PasswordSpecification implements Parcelable {

    public static final Parcelable.Creator<PasswordSpecification> CREATOR = new PasswordSpecificationCreator();

    public final int b;
    public final String c;
    public final java.util.List<String> d;
    public final java.util.List<Integer> e;
    public final int f;
    public final int g;

    public PasswordSpecification(int b, String c, java.util.List<String> d, java.util.List<Integer> e, int f, int g) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PasswordSpecificationCreator.writePasswordSpecificationToParcel(this, parcel);
    }
}
