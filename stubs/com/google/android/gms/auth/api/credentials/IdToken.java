// Stand-in for Google Play services' IdToken (com.google.android.gms.auth.api.credentials), which no Maven Central package serves.
// An ID token: its account type (b) and the token (c). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IdTokenCreator;

public final class IdToken implements Parcelable {

    public static final Parcelable.Creator<IdToken> CREATOR = new IdTokenCreator();

    public final int a;
    public final String b;
    public final String c;

    public IdToken(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdTokenCreator.writeIdTokenToParcel(this, parcel);
    }
}
