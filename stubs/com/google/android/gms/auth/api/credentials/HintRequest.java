// Stand-in for Google Play services' HintRequest (com.google.android.gms.auth.api.credentials), which no Maven Central package serves.
// A request for a sign-in hint: picker config (b), email shown (c), ID token requested (d), account types (e). Field letters follow the parcel's field ids (a is the version, id 1000 or 1).
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HintRequestCreator;

public final class HintRequest implements Parcelable {

    public static final Parcelable.Creator<HintRequest> CREATOR = new HintRequestCreator();

    public final int a;
    public final CredentialPickerConfig b;
    public final boolean c;
    public final boolean d;
    public final String[] e;

    public HintRequest(int a, CredentialPickerConfig b, boolean c, boolean d, String[] e) {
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
    public void writeToParcel(Parcel parcel, int flags) {
        HintRequestCreator.writeHintRequestToParcel(this, parcel, flags);
    }
}
